package math;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arithmetic helper the first commit calls but does not define (an outlined sequence): lerp(to,
 * from, fraction, base) is base + fraction * (to - from), one step of a linear interpolation;
 * inflate(parent, layoutId, root, attach, name) inflates a binding with the parent's inflater.
 */
public final class MathInterpolation {
    private MathInterpolation() {
    }

    public static float lerp(float to, float from, float fraction, float base) {
        return base + fraction * (to - from);
    }

    public static <T extends ViewDataBinding> T inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String name) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, name);
        return binding;
    }
}
