/*
 * Checked exception that carries a message and keeps its cause in its own field, which getCause
 * returns.
 */
package security.keysizes;

public class CryptoException extends Exception {
    public final Throwable cause;

    public CryptoException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
