/*
 * Keeps every view in views scrolled to the same position as whichever one the user scrolls. The
 * last applied position is remembered. When scrollTo on the other views fires their callbacks,
 * those callbacks see an unchanged position and return at once instead of cascading. views must be
 * assigned before the first callback.
 */
package app.adapter;

import android.view.View;

import java.util.ArrayList;

public final class ScrollSyncListener implements View.OnScrollChangeListener {
    public Integer lastScrollX;
    public Integer lastScrollY;
    public ArrayList views;

    @Override
    public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        if (this.views.size() == 0) {
            return;
        }
        Integer num = this.lastScrollX;
        if (num != null && x == num.intValue()) {
            num = this.lastScrollY;
            // Already scrolled to this position
            if (num != null && y == num.intValue()) {
                return;
            }
        }
        Integer skip = x; this.lastScrollX = skip;
        skip = y; this.lastScrollY = skip;
        for (View childView : (ArrayList<View>) this.views) {
            childView.scrollTo(x, y);
        }
    }
}
