package app.callback;

/**
 * The bindings' click callback interface under a made-up name (see app.databinding.ClickHandler).
 * Its member is called handleClick by some bindings and onClick by others: each hands on to the
 * other, and a binding overrides the one it declares.
 */
public interface ClickHandler extends app.databinding.ClickHandler {
    /** onClick */
    default void handleClick(int sourceId) {
        onClick(sourceId);
    }

    @Override
    default void onClick(int sourceId) {
        handleClick(sourceId);
    }
}
