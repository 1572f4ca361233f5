package v3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's ViewComponentManager.FragmentContextWrapper (final, package-private constructors) under
 * its shrunk name: it wraps the one FragmentComponentManager.createContextWrapper makes.
 */
public class h extends ContextWrapper {
    public h(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h(LayoutInflater baseInflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(baseInflater, fragment));
    }
}
