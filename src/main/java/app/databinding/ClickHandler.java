package app.databinding;

/**
 * Implemented by a binding whose layout binds click handlers: ClickCallback passes the click on
 * with the id of the view it was set on (the data-binding compiler's callback listener).
 */
public interface ClickHandler {
    void onClick(int sourceId);
}
