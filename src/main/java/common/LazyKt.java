/*
 * Looks up a fragment's navigation controller through androidx navigation.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import navigation.NavController;

/** androidx.navigation.fragment.FragmentKt under a made-up name. */
public final class LazyKt {
    private LazyKt() {
    }

    /** findNavController */
    public static NavController findNavController(Fragment fragment) {
        // Each call makes a fresh navigation.NavController wrapper around the controller found for
        // this fragment.
        return new NavController(FragmentKt.findNavController(fragment));
    }
}
