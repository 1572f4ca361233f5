package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder exposing one ImageView and one TextView. Subclasses supply the binding logic.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding2(Object component, View root, ImageView imageView, TextView textView) {
        super(component, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
