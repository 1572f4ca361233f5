package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

/**
 * Holds the child views of the inflated cell layout. The fields are final, so each one refers to
 * the same view for the whole life of the binding.
 */
public abstract class BoxesCellBindingBase extends ViewDataBinding {
    public final MaterialDivider divider;

    public final TextView label;

    public final ImageView icon;

    public final MaterialDivider footerDivider;

    public final TextView description;

    public BoxesCellBindingBase(Object obj, View root, ImageView icon, MaterialDivider divider, TextView label, TextView description, MaterialDivider footerDivider) {
        super(obj, root, 0);
        this.icon = icon;
        this.divider = divider;
        this.label = label;
        this.description = description;
        this.footerDivider = footerDivider;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
