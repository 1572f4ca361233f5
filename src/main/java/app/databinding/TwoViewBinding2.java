/*
 * Holds a content view and a footer view, stored at construction, and offers a static inflate that
 * delegates to DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import W.j_2;

public abstract class TwoViewBinding2 extends j_2 {
    public final View contentView;
    public final View footerView;

    public TwoViewBinding2(Object component, View root, View contentView, View footerView) {
        super(0, root, component);
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /** inflate (view_color_picker) */
    public static TwoViewBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result takes this method's return type, so a layout whose binding is not a
        // TwoViewBinding2 throws ClassCastException on return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.belvilin.rigvision.R.layout.view_color_picker, root, attachToRoot);
    }
}
