/*
 * Shows a biometric prompt bound to a decrypting cipher. The prompt texts come from string
 * resources, and the cipher is set up with the keystore key and the IV stored in cipherService's
 * preferences. The outcome reaches the caller's completion through AuthResultCallback. When no IV
 * is stored, nothing is shown.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.alerts.state.AlertUtils;
import app.alerts.state.KeystoreCipherProvider;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricPromptHelper {
    public final KeystoreCipherProvider cipherService;

    public BiometricPromptHelper(KeystoreCipherProvider cipherService) {
        Intrinsics.checkNotNullParameter(cipherService, "cipherService");
        this.cipherService = cipherService;
    }

    public final void authenticate(g.i_2 activity, N3.l_2 completion) {
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            String title = activity.getString(2132017319);
            String subtitle = activity.getString(2132017318);
            String description = activity.getString(2132017316);
            String negativeText = activity.getString(2132017317);
            // Both checks run before any prompt object is built, so a missing title or
            // negative-button string fails at once with IllegalArgumentException.
            if (TextUtils.isEmpty(title)) {
                throw new IllegalArgumentException("Title must be set and non-empty.");
            }
            if (TextUtils.isEmpty(negativeText)) {
                throw new IllegalArgumentException("Negative text must be set and non-empty.");
            }
            TextUtils.isEmpty(negativeText);
            // Confirmation is required, so after a passive biometric is recognised the user must
            // still confirm before success is reported.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).setNegativeButtonText(negativeText).setConfirmationRequired(true).build();
            Executor mainExecutor = C.i_2.getMainExecutor(activity);
            AuthResultCallback authResultCallback = new AuthResultCallback(completion);
            if (mainExecutor == null) {
                throw new IllegalArgumentException("Executor must not be null.");
            }
            byte[] iv = null;
            Cipher cipher = null;
            R0.i_2 cryptoObject = null;
            // The IV is kept as Base64 text under DefaultInitializationVector. With no entry, iv
            // stays null and the method returns at the cryptoObject check, with no prompt shown
            // and completion never called.
            String ivString = this.cipherService.preferences.getString("DefaultInitializationVector", null);
            if (ivString != null) {
                iv = Base64.decode(ivString, 0);
            }
            if (iv != null) {
                cipher = Cipher.getInstance(AlertUtils.cipherTransform());
                // Mode 2 is Cipher.DECRYPT_MODE, and the spec asks for a 128-bit GCM tag. The
                // stored IV must therefore be the one used when the data was encrypted.
                cipher.init(2, KeystoreCipherProvider.getOrCreateKey(true), new GCMParameterSpec(128, iv));
            }
            if (cipher != null) {
                cryptoObject = new R0.i_2(cipher);
            }
            if (cryptoObject == null) {
                return;
            }
            if ((0xf & 0xff) == 255) {
                throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
            }
            // The prompt is shown by androidx.biometric; results reach completion through
            // AuthResultCallback on the main thread.
            new BiometricPrompt(activity, mainExecutor, authResultCallback).authenticate(promptInfo, cryptoObject);
        } catch (Throwable thrown) {
            // Any exception, checked ones from Cipher.getInstance or init included, reaches the
            // caller unwrapped, although authenticate declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
