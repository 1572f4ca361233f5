/*
 * Carries two-way data binding of a CompoundButton's checked state to the library: setChecked
 * writes the bound value, setListeners reports user changes back.
 */
package util;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** androidx.databinding.adapters.CompoundButtonBindingAdapter under a made-up name. */
public final class CheckBindingAdapter {
    private CheckBindingAdapter() {
    }

    /** setChecked */
    public static void setChecked(CompoundButton view, boolean checked) {
        // The library only calls setChecked when the state differs, so writing the bound value
        // does not loop through the listener.
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** setListeners, with no OnCheckedChangeListener */
    public static void setListeners(CompoundButton view, InverseBindingListener attrChange) {
        // With a null OnCheckedChangeListener, only attrChange runs on each change, prompting the
        // binding to read the new state.
        CompoundButtonBindingAdapter.setListeners(view, null, attrChange);
    }
}
