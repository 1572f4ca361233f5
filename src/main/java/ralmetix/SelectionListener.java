package ralmetix;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration of the strip chart's track recycler. It holds the position of the selected track,
 * the first one to begin with; it adds no offsets and draws nothing of its own.
 */
public final class SelectionListener extends RecyclerView.ItemDecoration {
    public int selectedPosition;
}
