package app.util;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * App helpers the first commit calls under app.util.BindingAdapters: the checked-state binding
 * adapter, and the screens' swipe refresh, which reopens the screen with its arguments.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** CompoundButtonBindingAdapter.setChecked */
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** Swipe refresh: reopens the current destination with the fragment's own arguments. */
    public static void navigate(SwipeRefreshLayout layout, Fragment fragment) {
        navigate(layout, fragment, fragment.getArguments());
    }

    /** Swipe refresh: reopens the current destination with the given arguments. */
    public static void navigate(SwipeRefreshLayout layout, Fragment fragment, Bundle args) {
        NavController controller = NavHostFragment.findNavController(fragment);
        navigateTo(layout, fragment, args, controller.getCurrentDestination().getId());
    }

    /**
     * Swipe refresh: ends the refresh indicator and opens the destination with the given arguments
     * in place of the current one (the current destination is popped off the back stack).
     */
    public static void navigateTo(SwipeRefreshLayout layout, Fragment fragment, Bundle args, int destinationId) {
        layout.setRefreshing(false);
        NavController controller = NavHostFragment.findNavController(fragment);
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(controller.getCurrentDestination().getId(), true)
                .build();
        controller.navigate(destinationId, args, options);
    }
}
