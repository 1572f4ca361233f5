package app.adapter;

/**
 * Receives the item bound to a row when that row is acted on.
 */
public interface ItemCallback {
    void accept(Object item);

    /** accept, under the shrunk name the click listeners call */
    default void h(Object item) {
        accept(item);
    }
}
