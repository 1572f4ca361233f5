package app.util;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Outlined binding inflation under a made-up name: see math.MathInterpolation.inflate. */
public final class MathInterpolation {
    private MathInterpolation() {
    }

    /** DataBindingUtil.inflate with the parent's LayoutInflater, checked non-null under name */
    public static <T extends ViewDataBinding> T inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String name) {
        return math.MathInterpolation.inflate(parent, layoutId, root, attachToRoot, name);
    }

    /** The outlined message concatenation: prefix followed by the value */
    public static String buildMessage(int value, String prefix) {
        return prefix + value;
    }
}
