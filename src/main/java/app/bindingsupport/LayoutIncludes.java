package app.bindingsupport;

/** androidx.databinding.ViewDataBinding.IncludedLayouts under a made-up name: see W.ViewDataBinding.Includes. */
public class LayoutIncludes extends W.ViewDataBinding.Includes {
    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}
