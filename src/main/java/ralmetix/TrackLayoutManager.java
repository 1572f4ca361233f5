package ralmetix;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays the strip chart's tracks out side by side and gives each one an equal share of the
 * recycler's width, so that visibleTracks tracks fill it.
 */
public final class TrackLayoutManager extends LinearLayoutManager {
    /**
     * Scroll state still to be applied once laid out; -2 means none.
     */
    public int pendingState;
    /**
     * Track position still to be shown once laid out; -1 means none.
     */
    public int pendingPosition;
    /**
     * How many tracks share the width, from the chart config; at least one is assumed.
     */
    public int visibleTracks = 1;

    public TrackLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * Width of one track. A recycler 900 px wide without padding that shows 3 tracks gives 300.
     */
    public final int getTrackWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / Math.max(this.visibleTracks, 1);
    }
}
