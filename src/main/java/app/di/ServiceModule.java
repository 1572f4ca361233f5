package app.di;

public final class ServiceModule implements v3.a_2, v3.e_2, x3.a_2 {

    public final ServiceModule self = this;

    public final SingletonComponent component;

    public final z3.Provider helperProvider;

    public ServiceModule(final SingletonComponent component) {
        this.component = component;
        // Built once per module from KeyedProvider id 0.
        this.helperProvider = y3.a_2.a(new KeyedProvider(0));
    }
}
