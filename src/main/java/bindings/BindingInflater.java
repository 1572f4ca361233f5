/*
 * Inflates a layout through DataBindingUtil.inflate and returns the generated binding;
 * attachToParent decides whether the new view is added to parent or only takes its layout
 * parameters.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** DataBindingUtil under a made-up name: inflate is DataBindingUtil.inflate. */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
