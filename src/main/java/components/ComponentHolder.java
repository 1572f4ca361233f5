package components;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager under a made-up name (generatedComponent, static findActivity). */
public class ComponentHolder extends FragmentComponentManager {
    public ComponentHolder(Fragment fragment) {
        super(fragment);
    }
}
