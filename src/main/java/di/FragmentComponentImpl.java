package di;

import app.di.SingletonComponent;

/** The fragment component (app.di.ComponentBridge) under a made-up name. */
public abstract class FragmentComponentImpl extends app.di.FragmentComponent {
    protected FragmentComponentImpl(SingletonComponent singletonComponent) {
        super(singletonComponent);
    }
}
