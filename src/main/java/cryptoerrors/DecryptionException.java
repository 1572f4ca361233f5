package cryptoerrors;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

/**
 * BouncyCastle's InvalidCipherTextIOException under a made-up name, built with the message its
 * cipher streams give when the cipher cannot be finalised.
 */
public class DecryptionException extends InvalidCipherTextIOException {
    public DecryptionException(Throwable cause) {
        super("Error finalising cipher", cause);
    }
}
