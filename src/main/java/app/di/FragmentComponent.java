package app.di;

/** The fragment component's link to the singleton component (Hilt's generated FragmentCImpl field). */
public abstract class FragmentComponent {
    public final SingletonComponent singletonComponent;

    protected FragmentComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
