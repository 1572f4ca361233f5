/*
 * Context wrapper that puts Hilt's fragment context wrapper underneath itself.
 */
package componentmanager;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's ViewComponentManager.FragmentContextWrapper (final, package-private constructors) under a
 * made-up name: it wraps the one FragmentComponentManager.createContextWrapper makes.
 */
public class ComponentContextWrapper extends ContextWrapper {
    public ComponentContextWrapper(Context base, Fragment fragment) {
        // The base passed to super is Hilt's wrapper, not base, so getBaseContext returns that
        // wrapper and context calls go through it first.
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public ComponentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        // Same layering, starting from the inflater instead of a context.
        super(FragmentComponentManager.createContextWrapper(baseInflater, fragment));
    }
}
