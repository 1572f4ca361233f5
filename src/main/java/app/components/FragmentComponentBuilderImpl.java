package app.components;

import androidx.fragment.app.Fragment;

import app.di.AppComponent;
import app.di.ComponentBridge;
import app.di.SingletonComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a fragment component (ComponentBridge) under an activity component. The fragment is
 * required as Hilt's builder contract asks; no binding of the component reads it.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

    public final SingletonComponent singletonComponent;

    public final AppComponent activityComponent;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(final SingletonComponent singletonComponent, final AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(final Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ComponentBridge(singletonComponent, activityComponent);
    }
}
