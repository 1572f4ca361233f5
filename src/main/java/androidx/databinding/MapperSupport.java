package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * App helper, not library code: the app's DataBinderMapperImpl builds some bindings itself (the
 * view mapping, the root tag and the included bindings' container), which generated code does
 * inside each binding's constructor through protected ViewDataBinding members. This class, in the
 * runtime's package, lends the mapper those members.
 */
public final class MapperSupport {
    private MapperSupport() {
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
