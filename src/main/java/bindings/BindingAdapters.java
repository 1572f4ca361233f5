package bindings;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Library helpers under a made-up name: findNavController is NavHostFragment.findNavController. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** NavHostFragment.findNavController */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
