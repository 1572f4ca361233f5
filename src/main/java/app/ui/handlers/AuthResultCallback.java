package app.ui.handlers;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AuthResultCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function1 callback;

    /**
     * The callback receives every authentication result unchanged.
     */
    public AuthResultCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.invoke(result);
    }
}
