package app.databinding;

import android.view.View;

/**
 * The binding of view_strip_chart_label under the binder mapper's name: the status row binding
 * (RowDetailFormStatusBinding), made from the layout's views.
 */
public class ItemStatusBinding extends RowDetailFormStatusBinding {
    public ItemStatusBinding(View[] views) {
        super(views);
    }
}
