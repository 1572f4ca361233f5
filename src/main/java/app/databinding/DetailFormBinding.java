/*
 * Abstract binding for a detail form layout. It holds references to the form's views and declares
 * bindable values, each paired with an abstract setter of the same name that a concrete subclass
 * implements to store the value and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public abstract class DetailFormBinding extends binding.BindingBase {
    public final View spaceView;
    public final FrameLayout frame;
    public final Guideline guideline;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Space spacer;
    public final TextView footerView;
    public final TextView hintView;
    /**
     * Each field mirrors the argument of the matching abstract setter below. Loading is a boxed
     * Boolean, so it can also be null.
     */
    public Boolean loading;
    public String title;
    public String subtitle;
    public String footer;
    public int selectedIndex;
    public String hint;
    public String description;

    /**
     * The frame, guideline and spacers are kept only as view references; the text views are the
     * ones the bindable values are expected to fill.
     */
    public DetailFormBinding(Object pageRoot, View root, View spaceView, FrameLayout frame, Guideline guideline, TextView titleView, TextView subtitleView, Space spacer, TextView footerView, TextView hintView) {
        super(0, root, pageRoot);
        this.spaceView = spaceView;
        this.frame = frame;
        this.guideline = guideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.spacer = spacer;
        this.footerView = footerView;
        this.hintView = hintView;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setFooter(String footer);

    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setHint(String hint);

    public abstract void setDescription(String description);
}
