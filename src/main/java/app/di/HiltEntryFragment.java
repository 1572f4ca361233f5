package app.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What Hilt generates for an @AndroidEntryPoint fragment (its Hilt_ base), written by hand since no
 * annotation processor runs: the fragment component under the host activity's, the context wrapper,
 * and view models built by the component's factory (the Java fragments carry the same code merged in).
 * The layout inflater stays the host's: these screens' views take their context as the activity
 * (ADialogSpinner shows its picker through the FragmentActivity's fragment manager).
 */
public abstract class HiltEntryFragment extends Fragment implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private Context contextWrapper;

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
