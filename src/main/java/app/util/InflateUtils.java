package app.util;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Outlined binding inflation under a made-up name: see math.MathInterpolation.inflate. */
public final class InflateUtils {
    private InflateUtils() {
    }

    /** DataBindingUtil.inflate with the parent's LayoutInflater, checked non-null under name */
    public static <T extends ViewDataBinding> T inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String name) {
        return math.MathInterpolation.inflate(parent, layoutId, root, attachToRoot, name);
    }
}
