/*
 * Forwards a successful biometric authentication result to the callback given at construction.
 * Errors and failed attempts are not overridden here, so they never reach that callback.
 */
package app.ui.handlers;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResultCallback extends BiometricPrompt.AuthenticationCallback {
    public final N3.l_2 callback;

    public AuthResultCallback(N3.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.f(result);
    }
}
