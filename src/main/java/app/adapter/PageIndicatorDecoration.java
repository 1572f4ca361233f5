/*
 * Draws a row of page dots under a horizontally scrolling RecyclerView. getItemOffsets reserves
 * space below every item for the dots. onDrawOver paints one outlined dot per adapter item, plus a
 * group of filled dots, one per item that fits on screen, which slides with the scroll position.
 * The size of the filled group and the clamp limit offset are cached and recomputed only when the
 * item count changes. Dot sizes are fixed once per process from the system display density.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerItemDecoration;

public final class PageIndicatorDecoration extends RecyclerItemDecoration {
    public static final int dotColorRes;
    public static final float dotDiameter;
    public static final float dotGap;
    public static final float strokeWidth;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Paint paint;
    /**
     * Largest distance from left to the first filled dot's centre, reached when the filled group
     * sits flush against the right end of the row.
     */
    public float offset;
    public int selectedIndex;
    /**
     * Item count seen when selectedIndex was last computed; together with selectedIndex starting
     * at -1, this forces the first computation.
     */
    private int lastItemCount = -1;

    public PageIndicatorDecoration(Context ctx) {
        super();
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        this.selectedIndex = -1;
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setAntiAlias(true);
        this.paint.setColor(ctx.getColor(dotColorRes));
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // Bottom space is one dot diameter plus a gap above and below it, e.g. 10 + 2 × 6 = 22 px
        // at density 1.
        rect.bottom = ((int) dotDiameter) + ((int) dotGap) * 2;
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int i = holder != null ? holder.getAdapterPosition() : -1;
        if (i == state.getItemCount() - 1) {
            rect.right += (int) 0.0f;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter.getItemCount();
        float totalLength = dotDiameter;
        // Width of all dots side by side with gaps between them, e.g. 5 items at density 1 give 5
        // × 10 + 4 × 6 = 74 px; left then centres that width in the parent.
        float allDotsWidth = (Math.max(0, itemCount - 1) * dotGap) + (itemCount * totalLength);
        float left = (parent.getWidth() - allDotsWidth) / 2.0F;
        float top = (parent.getHeight() - totalLength) - dotGap;
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiblePos == -1) {
            return;
        }
        View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePos);
        int itemLeft = firstVisibleView != null ? firstVisibleView.getLeft() : 0;
        int itemWidth = firstVisibleView != null ? firstVisibleView.getWidth() : 0;
        // Eased fraction of the first visible item already scrolled off to the left; e.g. a left
        // of -50 with a width of 100 gives 0.5, which the interpolator maps to 0.5.
        float currentItemLeft = this.interpolator.getInterpolation(((float) (itemLeft * -1)) / itemWidth);
        // selectedIndex, computed once per item count, holds how many items fit on screen. It equals all items
        // when the last one ends inside the parent, otherwise the last fully visible position + 1.
        if (-1 == this.selectedIndex || this.lastItemCount != itemCount) {
            this.lastItemCount = itemCount;
            // Number of items that fit on screen at once: all of them when the last one is fully visible
            View viewItem = layoutManager.findViewByPosition(itemCount - 1);
            if (viewItem == null) {
                this.selectedIndex = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
            } else {
                int itemRightWithMargin = viewItem.getRight();
                ViewGroup.LayoutParams layoutParams = viewItem.getLayoutParams();
                itemRightWithMargin += layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin : 0;
                if (itemRightWithMargin - parent.getWidth() < 0) {
                    this.selectedIndex = itemCount;
                } else {
                    this.selectedIndex = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                }
            }
            // Example with 5 items, 2 fitting and density 1: 5 + 74 − 20 − 6 = 53, so the filled
            // dots' centres stop at left + 53 and left + 69, which is the centre of the last
            // outlined dot.
            this.offset = (totalLength / 2) + (allDotsWidth - (this.selectedIndex * totalLength) - ((this.selectedIndex - 1) * dotGap));
        }
        int i = this.selectedIndex;
        // Nothing is drawn when every item fits on screen or none does.
        if (itemCount == i || i == 0) {
            return;
        }
        float dotLeft;
        float unselectedItemWidth = totalLength + dotGap;
        float radius = totalLength / 2;
        dotLeft = left + radius;
        this.paint.setStyle(Paint.Style.STROKE);
        for (int unselectedDot = 0; unselectedDot < itemCount; unselectedDot++) {
            c.drawCircle(dotLeft, top, radius, this.paint);
            dotLeft += unselectedItemWidth;
        }

        int selectedItems = this.selectedIndex;
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The filled group moves one dot pitch per item scrolled. E.g. first visible position 1,
        // half scrolled off, gives (0.5 + 1) × 16 + left + 5 = left + 29. The clamp below keeps
        // the group from running past the last dot.
        float highlightedLeft = ((currentItemLeft + firstVisiblePos) * unselectedItemWidth) + left + radius;
        if (highlightedLeft - left > this.offset) {
            highlightedLeft = left + this.offset;
        }

        for (int selectedDot = 0; selectedDot < selectedItems; selectedDot++) {
            c.drawCircle(highlightedLeft + (unselectedItemWidth * selectedDot), top, radius, this.paint);
        }
    }

    static {
        // Uses the system display density, so sizes are in pixels: 10 dp dots, 6 dp gaps and a 1.5
        // dp outline.
        float density = Resources.getSystem().getDisplayMetrics().density;
        dotDiameter = 10 * density;
        dotColorRes = 2131099713;
        dotGap = 6 * density;
        strokeWidth = 1.5f * density;
    }
}
