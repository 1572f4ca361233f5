/*
 * Inflates a layout with DataBindingUtil.inflate and returns the generated binding for it; the
 * parent is only joined when attachToParent is true, otherwise it just supplies layout parameters.
 */
package bindingcore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** androidx.databinding.DataBindingUtil under a made-up name. */
public final class BindingInflater {
    private BindingInflater() {
    }

    /** inflate */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
