/*
 * Context wrapper built from a fragment and either a base context or a base layout inflater.
 */
package components;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's ViewComponentManager.FragmentContextWrapper (v3.h) under a made-up name. */
public class FragmentContextWrapper extends v3.h {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        // Both arguments go to the superclass unchanged.
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
