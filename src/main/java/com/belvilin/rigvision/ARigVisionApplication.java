package com.belvilin.rigvision;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.SingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: owns the singleton component (built on first use from this context) and hands
 * it to Hilt's activity and fragment component managers. On create it registers the background
 * observer (BindingProvider id 0) with the process lifecycle, so AppBackgroundHolder tells whether
 * the app is in the background.
 */
public final class ARigVisionApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonComponent(new Object(), new Object(), new G.d_2(this)));

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver((DefaultLifecycleObserver) ((SingletonComponent) generatedComponent()).jsonProvider.get());
    }
}
