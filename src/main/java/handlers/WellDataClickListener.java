package handlers;

import android.view.View;

import app.ui.handlers.WellDataMenuClickListener;

import com.belvilin.rigvision.ui.AWellDataFragment;

/**
 * The well dashboard's tile and button clicks by kind, under the name the dashboard uses: it hands
 * on to WellDataMenuClickListener with the same fragment and kind.
 */
public final class WellDataClickListener implements View.OnClickListener {
    public final WellDataMenuClickListener listener;

    public WellDataClickListener(AWellDataFragment fragment, int kind) {
        this.listener = new WellDataMenuClickListener(fragment, kind);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
