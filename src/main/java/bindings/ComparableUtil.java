package bindings;

import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

/** The library's AdapterViewBindingAdapter members the bindings call, under a made-up holder name. */
public final class ComparableUtil {
    private ComparableUtil() {
    }

    /** AdapterViewBindingAdapter.setSelection */
    public static void setSelection(AdapterView view, int position) {
        AdapterViewBindingAdapter.setSelection(view, position);
    }

    /** AdapterViewBindingAdapter.setOnItemSelectedListener, with only the two-way change listener */
    public static void setSelectionListener(AdapterView view, InverseBindingListener selectedItemPositionAttrChanged) {
        AdapterViewBindingAdapter.setOnItemSelectedListener(view, null, null, selectedItemPositionAttrChanged);
    }
}
