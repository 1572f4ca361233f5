/*
 * Single-method callback that receives one untyped value.
 */
package app.adapter;

public interface ValueListener {
    void accept(Object value);
}
