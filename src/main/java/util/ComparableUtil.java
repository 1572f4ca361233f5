package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Library helpers under a made-up name: getDrawable is ContextCompat.getDrawable. */
public final class ComparableUtil {
    private ComparableUtil() {
    }

    /** ContextCompat.getDrawable */
    /** notifyObserver: sets a live data's value again after a change inside it */
    public static void notifyChanged(androidx.lifecycle.MutableLiveData liveData) {
        extensions.LiveDataExtensions.notifyObserver(liveData);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** Hilt's DefaultViewModelFactories.getFragmentFactory */
    public static androidx.lifecycle.ViewModelProvider.Factory withHiltFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegateFactory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** Hilt's fragment view model factory over the fragment's default factory (DefaultViewModelFactories.getFragmentFactory). */
    public static androidx.lifecycle.ViewModelProvider.Factory getFragmentFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegateFactory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** kotlin.math.roundToInt */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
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
