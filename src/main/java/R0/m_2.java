package R0;

/**
 * androidx.databinding.ViewDataBinding.IncludedLayouts under its shrunk name: W is setIncludes.
 */
public class m_2 extends W.ViewDataBinding.Includes {
    public m_2(int bindingCount) {
        super(bindingCount);
    }

    /** setIncludes */
    public void W(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
