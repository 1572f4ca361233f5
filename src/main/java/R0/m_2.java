package R0;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * androidx.databinding.ViewDataBinding.IncludedLayouts under its shrunk name: W is setIncludes.
 * The same shrunk name also stands for androidx.navigation.NavArgsLazy (final): made with a kind,
 * the arguments class and the arguments producer, it is a Lazy that hands on to one (kind only
 * tells the call sites apart).
 */
public class m_2 extends W.ViewDataBinding.Includes implements kotlin.Lazy<NavArgs> {
    private final NavArgsLazy<NavArgs> navArgs;

    public m_2(int bindingCount) {
        super(bindingCount);
        this.navArgs = null;
    }

    public m_2(int kind, KClass navArgsClass, Function0<Bundle> argumentProducer) {
        super(0);
        this.navArgs = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    /** setIncludes */
    public void W(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }

    @Override
    public NavArgs getValue() {
        return navArgs.getValue();
    }

    @Override
    public boolean isInitialized() {
        return navArgs != null && navArgs.isInitialized();
    }
}
