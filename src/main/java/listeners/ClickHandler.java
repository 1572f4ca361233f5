package listeners;

/** The bindings' click callback interface under a made-up name (see app.databinding.ClickHandler), with its member under the called name onAction. */
public interface ClickHandler extends app.databinding.ClickHandler {
    /** onClick */
    void onAction(int sourceId);

    @Override
    default void onClick(int sourceId) {
        onAction(sourceId);
    }
}
