package navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import nav.NavController;

/** The navigation Kotlin extension findNavController under a made-up holder name. */
public final class LazyKt {
    private LazyKt() {
    }

    /** Fragment.findNavController, as the controller under its made-up name */
    public static NavController findNavController(Fragment fragment) {
        return new NavController(NavHostFragment.findNavController(fragment));
    }
}
