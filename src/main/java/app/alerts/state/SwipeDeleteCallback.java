/*
 * Draws the swipe-to-delete effect for the alerts list. While an alert row is moved, a red
 * background and a delete icon are drawn behind it. An active row is lifted above its neighbours,
 * and every row is shifted by the drag offsets.
 */
package app.alerts.state;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.R;

import org.jetbrains.annotations.NotNull;

import app.adapter.AlertViewHolder2;
import app.adapter.AlertsAdapter;

import contentcompat.ContextDrawables;
import recycler.ItemTouchHelperCallback;
import recycler.RowViewHolder;
import viewcompat.ViewElevation;

public final class SwipeDeleteCallback extends ItemTouchHelperCallback {

    public final AlertsAdapter adapter;
    public final Drawable deleteIcon;
    public final ColorDrawable background;

    public SwipeDeleteCallback(
            @NotNull AlertsAdapter adapter,
            Context context) {
        cachedMaxScrollSpeed = -1;
        defaultDirections = 0;
        this.adapter = adapter;

        // This may be null; onChildDraw then draws neither background nor icon.
        deleteIcon = ContextDrawables.getDrawable(context, R.drawable.ic_delete_white_24dp);

        background = new ColorDrawable(context.getResources().getColor(R.color.error_red, null));
    }

    @Override
    public final void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RowViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        var itemView = viewHolder.itemView;
        if (viewHolder instanceof AlertViewHolder2) {
            Drawable icon = deleteIcon;

            if (icon != null) {
                // Отрисовываем иконку удаления справа
                int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconBottom = iconTop + icon.getIntrinsicHeight();
                int iconLeft;
                int iconRight;

                // Отрисовываем фон
                ColorDrawable background = this.background;
                // Only a leftward swipe (negative dX) sets the icon bounds and a background
                // running from the row's left, shifted by dX, to its right edge. Otherwise the
                // background gets empty bounds and draws nothing.
                if (dX < 0) {
                    iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
                    iconRight = itemView.getRight() - iconMargin;
                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

                    background.setBounds(
                            itemView.getLeft() + (int) dX,
                            itemView.getTop(),
                            itemView.getRight(),
                            itemView.getBottom());
                } else {
                    background.setBounds(0, 0, 0, 0);
                }

                background.draw(c);
                // Отрисовываем иконку сразу же после фона.
                icon.draw(c);
            }
        }
        if (isCurrentlyActive) {
            var originalElevation = itemView.getTag(R.id.item_elevation_restore_tag);
            // A null tag means the row is not lifted yet. Once the original elevation is stored,
            // later frames skip the scan. Example: neighbours at 0, 2 and 4 lift the row to 5.
            if (originalElevation == null) {
                // Поднимаем перетаскиваемый элемент над остальными и запоминаем исходную высоту
                var elevation = ViewElevation.getElevation(itemView);
                float maxElevation = 0f;
                for (int i = 0, childCount = recyclerView.getChildCount(); i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child != itemView) {
                        var childElevation = ViewElevation.getElevation(child);
                        if (childElevation > maxElevation) {
                            maxElevation = childElevation;
                        }
                    }
                }
                ViewElevation.setElevation(itemView, maxElevation + 1f);
                itemView.setTag(R.id.item_elevation_restore_tag, elevation);
            }
        }
        // Applied to every holder type, not only alert rows, so the row follows the finger.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }
}
