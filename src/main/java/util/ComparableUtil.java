package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Library helpers under a made-up name: getDrawable is ContextCompat.getDrawable. */
public final class ComparableUtil {
    private ComparableUtil() {
    }

    /** ContextCompat.getDrawable */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** AdapterViewBindingAdapter.setSelectedItemPosition */
    public static void setSelectedPosition(android.widget.AdapterView view, int position) {
        androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(view, position);
    }

    /** AdapterViewBindingAdapter.setOnItemSelectedListener, with the selected position's change listener only */
    public static void setItemSelectedListener(android.widget.AdapterView view, androidx.databinding.InverseBindingListener attrChanged) {
        androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(view, null, null, attrChanged);
    }
}
