package app.util;

import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import kotlin.comparisons.ComparisonsKt;

/** App helpers the first commit calls under app.util.ComparableUtil. */
public final class ComparableUtil {
    private ComparableUtil() {
    }

    /** kotlin.comparisons minOf */
    public static <T extends Comparable<? super T>> T min(T a, T b) {
        return ComparisonsKt.minOf(a, b);
    }

    /** kotlin.comparisons maxOf */
    public static <T extends Comparable<? super T>> T max(T a, T b) {
        return ComparisonsKt.maxOf(a, b);
    }

    /** AdapterViewBindingAdapter.setSelection */
    public static void setSelection(AdapterView view, int position) {
        AdapterViewBindingAdapter.setSelection(view, position);
    }

    /** AdapterViewBindingAdapter.setOnItemSelectedListener, with only the two-way change listener */
    public static void setOnItemSelectedListener(AdapterView view, InverseBindingListener selectedItemPositionAttrChanged) {
        AdapterViewBindingAdapter.setOnItemSelectedListener(view, null, null, selectedItemPositionAttrChanged);
    }

    /** extensions.notifyObserver: re-posts the value so observers see the changed contents */
    public static <T> void refresh(androidx.lifecycle.MutableLiveData<T> liveData) {
        app.livedata.ComparableUtil.refresh(liveData);
    }
}
