/*
 * Only forwards the given capacity to its superclass constructor and adds no members.
 */
package app.alerts.handlers;

public final class ItemClickListener extends M.SizedContainer {
    public ItemClickListener(int capacity) {
        super(capacity);
    }
}
