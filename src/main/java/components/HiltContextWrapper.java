/*
 * Context wrapper built from a fragment and either a base context or an inflater; each constructor
 * hands both arguments to the superclass unchanged.
 */
package components;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's ViewComponentManager.FragmentContextWrapper (v3.h) under a made-up name. */
public class HiltContextWrapper extends v3.h {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
