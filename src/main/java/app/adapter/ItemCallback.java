package app.adapter;

/**
 * Receives the item bound to a row when that row is acted on.
 */
public interface ItemCallback {
    void accept(Object item);
}
