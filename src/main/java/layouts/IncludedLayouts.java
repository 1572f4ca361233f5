package layouts;

/** androidx.databinding.ViewDataBinding.IncludedLayouts under a made-up name: see W.ViewDataBinding.Includes. */
public class IncludedLayouts extends W.ViewDataBinding.Includes {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
