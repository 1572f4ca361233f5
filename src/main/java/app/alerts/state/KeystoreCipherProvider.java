/*
 * Supplies an encrypting Cipher backed by an AES key held in the Android keystore under one fixed
 * alias. getOrCreateKey reuses that key or generates it. createCipher initializes a cipher with
 * the key and saves the cipher's IV in the given preferences, because decryption needs the same
 * IV.
 */
package app.alerts.state;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class KeystoreCipherProvider {

    public final SharedPreferences preferences;

    public KeystoreCipherProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SecretKey getOrCreateKey(boolean authenticationRequired)
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        var keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore must be loaded before any lookup; here it takes no stream or password.
        keyStore.load(null);
        var existingKey = keyStore.getKey("DefaultRigvisionKey", null);
        // An existing key is returned as is, so authenticationRequired only takes effect when the
        // key is first generated. A later call with another value does not change it.
        if (existingKey != null) {
            return (SecretKey)existingKey;
        }

        var keyParameterSpec = new KeyGenParameterSpec.Builder(
                "DefaultRigvisionKey", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        // Asks for GCM with no padding, a 256-bit size and both purposes. The generator stores the
        // key under the alias, so the next call finds it.
        keyParameterSpec.setBlockModes(KeyProperties.BLOCK_MODE_GCM);
        keyParameterSpec.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE);
        keyParameterSpec.setKeySize(256);
        keyParameterSpec.setUserAuthenticationRequired(authenticationRequired);

        KeyGenParameterSpec keyGenParameterSpec = keyParameterSpec.build();
        var keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(keyGenParameterSpec);

        return keyGenerator.generateKey();
    }
    public final Cipher createCipher() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(AlertUtils.cipherTransform());
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(false));

        // In encrypt mode the provider picks a fresh random IV. Each call overwrites the saved
        // value, so only output of the latest cipher matches it. apply writes the preference in
        // the background.
        byte[] iv = cipher.getIV();
        var pref = preferences.edit();
        pref.putString("DefaultInitializationVector", Base64.encodeToString(iv, Base64.DEFAULT));
        pref.apply();
        return cipher;
    }
}
