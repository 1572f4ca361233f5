/*
 * A narrower CryptoException subtype that adds no state, so callers can catch it separately.
 */
package security.keysizes;

public final class CryptoInitException extends CryptoException {
    public CryptoInitException(String message, Exception cause) {
        super(message, cause);
    }
}
