package app.callback;

/** The bindings' click callback interface under a made-up name (see app.databinding.ClickHandler), with its member under the called name handleClick. */
public interface ClickHandler extends app.databinding.ClickHandler {
    /** onClick */
    void handleClick(int sourceId);

    @Override
    default void onClick(int sourceId) {
        handleClick(sourceId);
    }
}
