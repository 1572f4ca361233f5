package handlers;

import app.adapter.ItemCallback;
import app.ui.handlers.WellDataNavigationHandler;

import com.belvilin.rigvision.ui.AWellDataFragment;

/**
 * The well dashboard's list item callbacks by kind (0 strip chart, otherwise text screen), under
 * the name the dashboard uses: it hands on to WellDataNavigationHandler.
 */
public final class WellDataItemClickListener implements ItemCallback {
    public final WellDataNavigationHandler handler;

    public WellDataItemClickListener(AWellDataFragment fragment, int kind) {
        this.handler = new WellDataNavigationHandler(fragment, kind);
    }

    @Override
    public final void accept(Object item) {
        handler.accept(item);
    }
}
