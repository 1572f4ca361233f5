package callback;

/** The bindings' click callback interface under a made-up name (see app.databinding.ClickHandler), with its member under the called name handleCallback. */
public interface ClickHandler extends app.databinding.ClickHandler {
    /** onClick */
    void handleCallback(int sourceId);

    @Override
    default void onClick(int sourceId) {
        handleCallback(sourceId);
    }
}
