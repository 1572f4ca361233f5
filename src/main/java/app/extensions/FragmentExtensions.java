package app.extensions;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Fragment extension functions under a made-up holder name. */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /** NavHostFragment.findNavController (Fragment.findNavController) */
    public static NavController navController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
