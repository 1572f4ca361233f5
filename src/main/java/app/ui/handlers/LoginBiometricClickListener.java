/*
 * Click listener on the login screen that calls the activity's BiometricPromptHelper.authenticate
 * and routes the result to ALoginViewModel.biometricLogin through a BiometricLoginReference. mode
 * changes only the reference's last argument, 1 for nonzero and 0 for zero, and
 * BiometricLoginReference calls biometricLogin for both.
 */
package app.ui.handlers;

import android.view.View;

import com.belvilin.rigvision.ui.ALoginActivity;
import com.belvilin.rigvision.viewmodels.ALoginViewModel;

public final class LoginBiometricClickListener implements View.OnClickListener {

    public final int mode;
    public final ALoginActivity activity;

    public LoginBiometricClickListener(ALoginActivity aLoginActivity, int i) {
        this.mode = i;
        this.activity = aLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            ALoginActivity aLoginActivity = this.activity;
            int i = ALoginActivity.UNSET_FLAG;
            O3.i_2.g(aLoginActivity, "this$0");
            BiometricPromptHelper biometricPromptHelper = aLoginActivity.biometricPrompt;
            // biometricPrompt must be set on the activity before any click; while it is null the
            // method ends in throw null, which raises NullPointerException, and authenticate is
            // never called.
            if (biometricPromptHelper != null) {
                // A new reference is made on each click and binds whatever view model getViewModel
                // returns at that moment.
                biometricPromptHelper.authenticate(aLoginActivity, new BiometricLoginReference(1, aLoginActivity.getViewModel(), ALoginViewModel.class, 
                 "biometricLogin", 
                 "biometricLogin(Landroidx/biometric/BiometricPrompt$AuthenticationResult;)V", 0, 1));
            } else {
                O3.i_2.n("biometricPrompt");
                throw null;
            }
        } else {
            ALoginActivity aLoginActivity2 = this.activity;
            int i2 = ALoginActivity.UNSET_FLAG;
            O3.i_2.g(aLoginActivity2, "this$0");
            BiometricPromptHelper biometricPromptHelper2 = aLoginActivity2.biometricPrompt;
            if (biometricPromptHelper2 != null) {
                biometricPromptHelper2.authenticate(aLoginActivity2, new BiometricLoginReference(1, aLoginActivity2.getViewModel(), ALoginViewModel.class, 
                 "biometricLogin", 
                 "biometricLogin(Landroidx/biometric/BiometricPrompt$AuthenticationResult;)V", 0, 0));
            } else {
                O3.i_2.n("biometricPrompt");
                throw null;
            }
        }
    }
}
