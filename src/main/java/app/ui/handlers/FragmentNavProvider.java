package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.belvilin.rigvision.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy lookups of the screens, one per index (as FragmentResourceLookup). Index 3 is the
 * back-stack entry of the alert notifications screen, whose view model the screen and its
 * date-range sheet share; index 4 is the fragment's arguments Bundle. Indexes 10 to 13 are the
 * back-stack entry of the main navigation graph, whose view models the boxes screen and its edit
 * sheet share with the well screens; index 14 is the boxes screen's arguments Bundle.
 */
public final class FragmentNavProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int index;

    public FragmentNavProvider(Fragment fragment, int index) {
        super(0);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 3:
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.AAlertsNotificationsFragment);
            case 4: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            case 10:
            case 11:
            case 12:
            case 13:
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.main_nav_graph);
            case 14: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            default:
                throw new IllegalStateException("No lookup of index " + this.index);
        }
    }
}
