/*
 * Wraps a Cipher as a BiometricPrompt crypto object, tying its use to a successful authentication.
 */
package R0;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt;

/** androidx.biometric.BiometricPrompt.CryptoObject under its shrunk name. */
public class i_2 extends BiometricPrompt.CryptoObject {
    public i_2(Cipher cipher) {
        super(cipher);
    }
}
