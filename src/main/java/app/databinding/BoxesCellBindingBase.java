/*
 * Abstract view-binding base that fixes a cell's text, icon and divider views once at construction
 * and hands the root view and extra object to ViewBinding with a 0 first argument; subclasses
 * reach the views through final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

public abstract class BoxesCellBindingBase extends ViewBinding {
    public final MaterialDivider divider;

    public final TextView label;

    public final ImageView icon;

    public final MaterialDivider footerDivider;

    public final TextView description;

    public BoxesCellBindingBase(Object obj, View root, ImageView icon, MaterialDivider divider, TextView label, TextView description, MaterialDivider footerDivider) {
        super(0, root, obj);
        this.icon = icon;
        this.divider = divider;
        this.label = label;
        this.description = description;
        this.footerDivider = footerDivider;
    }
}
