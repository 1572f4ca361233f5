package callback;

/** The bindings' click callback interface under a made-up name (see app.databinding.ClickHandler), with its member under the called name onCallbackClick. */
public interface ClickCallback extends app.databinding.ClickHandler {
    /** onClick */
    void onCallbackClick(int sourceId);

    @Override
    default void onClick(int sourceId) {
        onCallbackClick(sourceId);
    }
}
