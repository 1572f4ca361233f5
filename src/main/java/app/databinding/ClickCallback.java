package app.databinding;

import android.view.View;

/**
 * Click listener a binding sets on a view of its layout: forwards the click to the binding with
 * the source id it was created with.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }
}
