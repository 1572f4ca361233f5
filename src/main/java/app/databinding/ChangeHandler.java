package app.databinding;

/**
 * Implemented by a binding with two-way bound views: ViewCallbacks passes a view's change on with
 * the id of the value it edits, and the binding writes the view's new value back.
 */
public interface ChangeHandler {
    void onViewChanged(int sourceId);
}
