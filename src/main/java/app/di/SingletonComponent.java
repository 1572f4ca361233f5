package app.di;

import app.components.ActivityRetainedComponentBuilderImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponent implements ComponentMarker,
        SingletonComponentImpl,
        s3.a_2, v3.c_2, x3.a_2 {

    public final SingletonComponent self = this;

    public final Object lifecycleOwner;

    public final G.d_2 sessionStore;

    public final Object lifecycle;

    public final z3.Provider interceptorProvider;

    public final z3.Provider jsonProvider;

    public final z3.Provider preferencesProvider;

    public final z3.Provider repositoryProvider;

    public final z3.Provider bridgeProvider;

    public final z3.Provider threadPoolProvider;

    public final z3.Provider clientProvider;

    public final z3.Provider proxyProvider;

    public final z3.Provider cacheProvider;

    public final z3.Provider databaseProvider;

    public final z3.Provider factoryProvider;

    /** The app background holder (the same scoped provider as interceptorProvider), as the strip chart screen takes it. */
    public final z3.Provider dependencyProvider;

    /** The user session over the stored LoginPreferences (threadPoolProvider), as the strip chart jump-to sheet takes it. */
    public final z3.Provider userSessionProvider;

    /**
     * What each field supplies goes by its BindingProvider id. jsonProvider gives the lifecycle
     * observer (id 0). threadPoolProvider gives LoginPreferences (id 5). proxyProvider gives
     * NetworkMonitor (id 8). cacheProvider gives the ApiService (id 7). lifecycle and lifecycleOwner
     * are module instances whose bindings BindingProvider holds; nothing reads them.
     */
    public SingletonComponent(final Object lifecycle, final Object lifecycleOwner, final G.d_2 sessionStore) {
        this.lifecycleOwner = lifecycleOwner;
        this.sessionStore = sessionStore;
        this.lifecycle = lifecycle;
        // Each provider is created after the ones its binding reads. Interceptor comes before
        // json, preferences before repository, threadPool and proxy before cache, and proxy before
        // database.
        this.interceptorProvider = y3.a_2.a(new BindingProvider(this, 1));
        this.jsonProvider = y3.a_2.a(new BindingProvider(this, 0));
        this.preferencesProvider = y3.a_2.a(new BindingProvider(this, 3));
        this.repositoryProvider = y3.a_2.a(new BindingProvider(this, 2));
        this.bridgeProvider = y3.a_2.a(new BindingProvider(this, 4));
        this.threadPoolProvider = y3.a_2.a(new BindingProvider(this, 5));
        this.clientProvider = y3.a_2.a(new BindingProvider(this, 6));
        this.proxyProvider = y3.a_2.a(new BindingProvider(this, 8));
        this.cacheProvider = y3.a_2.a(new BindingProvider(this, 7));
        this.databaseProvider = y3.a_2.a(new BindingProvider(this, 9));
        this.factoryProvider = y3.a_2.a(new BindingProvider(this, 10));
        this.dependencyProvider = this.interceptorProvider;
        this.userSessionProvider = () -> new app.util.UserSession((app.alerts.state.LoginPreferences) this.threadPoolProvider.get());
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
