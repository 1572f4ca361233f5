/*
 * Callback that receives a tapped list item and its boxed position.
 */
package app.adapter;

public interface ItemClickListener {
    void onItemClick(Object item, Integer position);
}
