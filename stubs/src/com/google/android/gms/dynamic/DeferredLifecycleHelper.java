/*
 * STAND-IN for play-services-base's DeferredLifecycleHelper (that library isn't in the build here).
 * The maps library's SupportMapFragment keeps its lifecycle in a subclass of it, so without it the
 * map fragment can't even be constructed. This inert one never creates a delegate (there is no
 * Google Play services renderer to make one): its lifecycle calls do nothing and its view is an
 * empty frame. The map the app's code works on comes from stubmaps.MapStandIn.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class DeferredLifecycleHelper<T extends LifecycleDelegate> {
    protected abstract void createDelegate(OnDelegateCreatedListener<T> listener);

    public T getDelegate() {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public static void showGooglePlayUnavailableMessage(FrameLayout frameLayout) {
    }
}
