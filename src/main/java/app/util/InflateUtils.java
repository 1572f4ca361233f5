package app.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The adapters' binding inflation (an outlined helper): DataBindingUtil.inflate with the parent's
 * layout inflater, null-checked under the expression text the caller gives.
 */
public final class InflateUtils {
    private InflateUtils() {
    }

    /** DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot) */
    public static ViewDataBinding inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }
}
