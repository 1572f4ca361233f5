package g;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.alerts.state.PhoneDialer;
import app.di.SingletonComponent;
import app.ui.handlers.BiometricPromptHelper;

import com.belvilin.rigvision.ui.ALoginActivity;

import dagger.hilt.EntryPoints;

/**
 * Stand-in for the injection listener the login activity registers in its constructor: when the
 * activity gets its context it is injected once from the application's singleton component, the
 * biometric prompt from repositoryProvider (BindingProvider id 2) and the phone dialer (launcher) from
 * bridgeProvider (id 4). mode 1 is the only mode the callers use.
 */
public final class h implements OnContextAvailableListener {

    public final ALoginActivity activity;

    public final int mode;

    public h(ALoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            SingletonComponent singletons = EntryPoints.get(activity.getApplication(), SingletonComponent.class);
            activity.biometricPrompt = (BiometricPromptHelper) singletons.repositoryProvider.get();
            activity.launcher = (PhoneDialer) singletons.bridgeProvider.get();
        }
    }
}
