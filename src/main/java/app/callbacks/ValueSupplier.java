/*
 * Gives callers a value on demand through getValue, typed only as Object.
 */
package app.callbacks;

public interface ValueSupplier {
    Object getValue();
}
