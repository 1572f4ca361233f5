package app.hilt;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager under a made-up name: component is generatedComponent. */
public class ComponentHolder extends FragmentComponentManager {
    public ComponentHolder(Fragment fragment) {
        super(fragment);
    }

    public Object component() {
        return generatedComponent();
    }
}
