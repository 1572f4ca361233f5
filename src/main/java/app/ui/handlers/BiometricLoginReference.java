/*
 * Adapts a one-argument callback into a call to ALoginViewModel.biometricLogin with the
 * AuthenticationResult it receives.
 */
package app.ui.handlers;

import androidx.biometric.BiometricPrompt.AuthenticationResult;

import com.belvilin.rigvision.viewmodels.ALoginViewModel;

public final class BiometricLoginReference extends O3.h implements N3.l_2 {

    public final int bit;

    public BiometricLoginReference(int i, Object receiver, Class cls, String str, String str2, int i2, int i3) {
        super(i, receiver, cls, str, str2, i2);
        bit = i3;
    }

    @Override
    public final Object f(Object obj) {
        // Both values of bit lead to the same call: an argument that is not an
        // AuthenticationResult fails with ClassCastException, the object in i is cast to
        // ALoginViewModel before biometricLogin runs, and each branch returns A3.q_2.a.
        if (this.bit != 0) {
            AuthenticationResult result = (AuthenticationResult) obj;
            O3.i_2.g(result, "p0");
            ((ALoginViewModel) this.i).biometricLogin(result);
            return A3.q_2.a;
        } else {
            AuthenticationResult result2 = (AuthenticationResult) obj;
            O3.i_2.g(result2, "p0");
            ((ALoginViewModel) this.i).biometricLogin(result2);
            return A3.q_2.a;
        }
    }
}
