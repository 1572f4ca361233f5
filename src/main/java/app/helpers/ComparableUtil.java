/*
 * Gives a fragment Hilt's default view model factory built around the factory it is handed; the
 * class only holds this static call.
 */
package app.helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories under a made-up name. */
public final class ComparableUtil {
    private ComparableUtil() {
    }

    /** DefaultViewModelFactories.getFragmentFactory */
    public static ViewModelProvider.Factory viewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // delegateFactory is passed on unchanged for Hilt to wrap.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
