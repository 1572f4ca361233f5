/*
 * Hands layout inflation straight to DataBindingUtil.inflate, so callers get a typed binding for
 * the inflated layout.
 */
package W;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** androidx.databinding.DataBindingUtil under its shrunk name. */
public final class d_2 {
    private d_2() {
    }

    /** inflate */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // The caller's assignment fixes T; attachToParent decides whether the inflated root is
        // added to parent.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
