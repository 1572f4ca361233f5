package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.belvilin.rigvision.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner lookups of the sheets, one per index. Index 2 is the back-stack entry of the alert
 * notifications screen, so its date-range sheet gets that screen's view model.
 */
public final class FragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int index;

    public FragmentOwnerProducer(Fragment fragment, int index) {
        super(0);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 2:
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.bottomSideNavFaultFragment);
            default:
                throw new IllegalStateException("No owner lookup of index " + this.index);
        }
    }
}
