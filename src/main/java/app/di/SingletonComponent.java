package app.di;

import app.components.ActivityRetainedComponentBuilderImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import di.scoping.ScopedProvider;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponent implements ComponentMarker,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

    public final SingletonComponent self = this;

    public final Object lifecycleOwner;

    public final ApplicationContextModule sessionStore;

    public final Object lifecycle;

    public final Provider interceptorProvider;

    public final Provider jsonProvider;

    public final Provider preferencesProvider;

    public final Provider repositoryProvider;

    public final Provider bridgeProvider;

    public final Provider threadPoolProvider;

    public final Provider clientProvider;

    public final Provider proxyProvider;

    public final Provider cacheProvider;

    public final Provider databaseProvider;

    public final Provider factoryProvider;

    /**
     * What each field supplies goes by its BindingProvider id. jsonProvider gives the lifecycle
     * observer (id 0). threadPoolProvider gives LoginPreferences (id 5). proxyProvider gives
     * NetworkMonitor (id 8). cacheProvider gives the ApiService (id 7). lifecycle and lifecycleOwner
     * are module instances whose bindings BindingProvider holds; nothing reads them.
     */
    public SingletonComponent(final Object lifecycle, final Object lifecycleOwner, final ApplicationContextModule sessionStore) {
        this.lifecycleOwner = lifecycleOwner;
        this.sessionStore = sessionStore;
        this.lifecycle = lifecycle;
        // Each provider is created after the ones its binding reads. Interceptor comes before
        // json, preferences before repository, threadPool and proxy before cache, and proxy before
        // database.
        this.interceptorProvider = ScopedProvider.wrap(new BindingProvider(this, 1));
        this.jsonProvider = ScopedProvider.wrap(new BindingProvider(this, 0));
        this.preferencesProvider = ScopedProvider.wrap(new BindingProvider(this, 3));
        this.repositoryProvider = ScopedProvider.wrap(new BindingProvider(this, 2));
        this.bridgeProvider = ScopedProvider.wrap(new BindingProvider(this, 4));
        this.threadPoolProvider = ScopedProvider.wrap(new BindingProvider(this, 5));
        this.clientProvider = ScopedProvider.wrap(new BindingProvider(this, 6));
        this.proxyProvider = ScopedProvider.wrap(new BindingProvider(this, 8));
        this.cacheProvider = ScopedProvider.wrap(new BindingProvider(this, 7));
        this.databaseProvider = ScopedProvider.wrap(new BindingProvider(this, 9));
        this.factoryProvider = ScopedProvider.wrap(new BindingProvider(this, 10));
    }

    /**
     * No binding disables the fragment getContext() fix, so the set is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(this);
    }
}
