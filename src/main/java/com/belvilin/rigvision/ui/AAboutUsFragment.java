/*
 * Builds an about screen. On attach it sets up a wrapped context and takes a PhoneDialer from the
 * fragment's component. On view creation it inflates a TrackReadoutBinding and fills its text
 * views from the arguments, the current date and string resources. The component manager is
 * created lazily and serves both injection; the wrapper and the injection are each made once,
 * guarded by a null check and the injected flag. Both onAttach overloads call super first, because
 * initializeComponentContext reads the base context. Two underlined views get click listeners, and
 * one of them is also handed its text.
 */
package com.belvilin.rigvision.ui;

import compat.BindingAdapters;

import intrinsics.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.alerts.state.PhoneDialer;
import app.di.ComponentBridge;
import handlers.AboutUsComponent;
import adapter.ClickHandler;
import app.databinding.TrackReadoutBinding;

import clicks.FragmentClickListener;

import bindingutil.BindingInflater;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import components.ComponentManager;
import components.FragmentContextWrapper;

import preconditions.Preconditions;

import generated.GeneratedComponentOwner;

import factories.ComparableUtil;

public final class AAboutUsFragment extends Fragment implements GeneratedComponentOwner {
    /**
     * Created on first attach and reused afterwards; getContext hands this out in place of the
     * base context.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Read from BindingAdapters when the wrapper is made; when true, getContext keeps returning
     * the wrapper even after the base context has become null.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile ComponentManager componentManager;
    public PhoneDialer phoneDialer;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup, so injection runs at most once even when both onAttach
     * overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // A first attach passes because no wrapper exists yet; a later attach to a different
        // activity throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag false; in every other case it ensures the
        // wrapper exists and returns it.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComparableUtil.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() rather than getContext(), since the override calls back into
            // this method and would loop while the wrapper is still null.
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            getContextFixDisabled = BindingAdapters.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        AboutUsComponent aboutUsComponent = (AboutUsComponent) generatedComponent();
        // Casts the component through ComponentBridge to reach the singletons' bridgeProvider; a
        // component or provided value of another type fails here with ClassCastException.
        this.phoneDialer = (PhoneDialer) ((ComponentBridge) aboutUsComponent).singletons.bridgeProvider.get();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        TrackReadoutBinding track = (TrackReadoutBinding) BindingInflater.inflate(layoutInflater, 2131558451, viewGroup, false);
        // Fills the format from the versionName and versionCode arguments: versionCode 42 gives
        // "42", a missing key gives "0", and with no arguments at all the text "null" is passed.
        track.nameView.setText(getString(2132017187, getArguments() != null ? getArguments().getString("versionName") : null, String.valueOf(getArguments() != null ? Integer.valueOf(getArguments().getInt("versionCode")) : null)));
        // The date pattern itself comes from resources and is applied in the device's default
        // locale to the current time.
        track.maxValueView.setText(getString(2132017180, new SimpleDateFormat(getString(2132017893), Locale.getDefault()).format(new Date())));
        SpannableString s = new SpannableString(getString(2132017182));
        // Underlines the whole text, from index 0 to its length.
        s.setSpan(new UnderlineSpan(), 0, s.length(), 0);
        track.minValueView.setText(s);
        track.minValueView.setOnClickListener(new FragmentClickListener(this, 4));
        String string = getString(2132017186);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableString spannable = new SpannableString(string);
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
        track.unitView.setText(spannable);
        // This handler receives the plain string as well as the fragment.
        track.unitView.setOnClickListener(new ClickHandler(11, this, string));
        track.labelView.setText("");
        View root = track.e;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Wraps the inflater so inflated views receive the component context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater on each call rather than reusing
        // contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
