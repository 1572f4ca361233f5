package b0;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Outlined sequences under their shrunk name: x is a Safe-Args fromBundle key check, h one step of a
 * data-class hashCode, j a binding inflated with the parent's inflater.
 */
public final class r_2 {
    private r_2() {
    }

    /** checkNotNullParameter(bundle, name); bundle.setClassLoader(owner's loader); containsKey(key) */
    public static boolean x(Bundle bundle, String name, Class owner, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(owner.getClassLoader());
        return bundle.containsKey(key);
    }

    /** (hash + value.hashCode()) * factor */
    public static int h(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /** DataBindingUtil.inflate with the parent's LayoutInflater, checked non-null under name */
    public static <T extends ViewDataBinding> T j(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String name) {
        return math.MathInterpolation.inflate(parent, layoutId, root, attachToRoot, name);
    }
}
