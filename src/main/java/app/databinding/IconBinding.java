package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one ImageView and passes 0 to j_2, as TrackReadoutBinding does.
 */
public abstract class IconBinding extends ViewDataBinding {
    public final ImageView iconView;

    public IconBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.iconView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
