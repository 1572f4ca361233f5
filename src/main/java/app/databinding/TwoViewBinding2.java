package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a content view and a footer view. Subclasses supply the binding.
 */
public abstract class TwoViewBinding2 extends ViewDataBinding {
    public final View contentView;
    public final View footerView;

    public TwoViewBinding2(Object component, View root, View contentView, View footerView) {
        super(component, root, 0);
        this.contentView = contentView;
        this.footerView = footerView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
