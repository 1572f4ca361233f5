package app.util;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** Data-binding adapters under a made-up holder name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** CompoundButtonBindingAdapter.setChecked */
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
