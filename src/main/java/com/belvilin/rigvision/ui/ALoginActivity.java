/*
 * Login screen. onCreate sets up error reporting (skipped with a warning when it is already
 * initialized), inflates the login layout bound to ALoginViewModel, shows the biometric toggle
 * when the device can authenticate and remember-me is set, handles a logout extra by clearing the
 * auth cookie and resetting the login repository, and shows a status line with a clickable version
 * span. The Hilt component manager is created lazily. It supplies the view-model factory and the
 * saved-state holder, which onCreateBase fills and onDestroy clears. Any throwable from onCreate
 * passes out unchanged.
 */
package com.belvilin.rigvision.ui;

import W3.m_2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0;

import app.components.ViewModelComponentBuilderImpl;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.ALoginViewModel;
import com.rollbar.notifier.sender.BufferedSender;
import com.rollbar.notifier.sender.SyncSender;
import com.rollbar.notifier.sender.queue.DiskQueue;

import app.databinding.LoginBinding;

import g.h;
import g.i_2;

import app.ui.handlers.BiometricPromptHelper;
import app.ui.handlers.LoginBiometricClickListener;
import app.ui.handlers.LoginLinkSpan;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.OwnerViewModelLambda;

import app.alerts.state.LoginRepository;
import app.alerts.state.PhoneDialer;
import app.alerts.handlers.LoginState;

import app.collections.ActionHandler;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import x4.d_2;

public final class ALoginActivity extends i_2 implements GeneratedComponentManager<Object> {
    public static final int UNSET_FLAG;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so componentManager's double-checked creation hands a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public BiometricPromptHelper biometricPrompt;
    public PhoneDialer launcher;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    static {
        UNSET_FLAG = 0;
    }

    public ALoginActivity() {
        p(new h(this, 1));
        OwnerViewModelLambda factoryProducer = new OwnerViewModelLambda(this, 0);
        // ViewModelLazy's arguments are class, store producer, factory producer and extras
        // producer, so lambda 1 supplies the store, 0 the factory and 2 the extras.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ALoginViewModel.class), new OwnerViewModelLambda(this, 1), factoryProducer, new OwnerViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The Hilt activity component provides the view-model keys and the parent components from
        // which a view-model component builder is made.
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) d_2.r(DefaultViewModelFactories.ActivityEntryPoint.class, this);
        Set viewModelKeys = activityComponent.getViewModelKeys();
        ActivityRetainedComponentImpl activityRetainedComponent = activityComponent.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
        ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        // Calling getClass throws NullPointerException if the default factory is null, before it
        // is passed to HiltViewModelFactory.
        defaultViewModelProviderFactory.getClass();
        return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Disk reads are allowed only while onCreateBase runs; the finally block restores the
            // previous policy even if it throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                onCreateBase(savedInstanceState);
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
            Boolean trueValue = Boolean.TRUE;
            if (m2.a_2.l()) {
                Log.w("Rollbar", "Rollbar.init() called when it was already initialized.");
                m2.a_2.i.getClass();
            } else {
                m2.a_2 rollbar = new m2.a_2();
                PackageInfo info = null;
                try {
                    String packageName = getPackageName();
                    info = getPackageManager().getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("Rollbar", "Error getting package info.");
                }
                // If the package lookup fails, info stays null, giving versionCode 0 and
                // versionName "unknown".
                int versionCode = info != null ? info.versionCode : 0;
                String versionName = info != null ? info.versionName : "unknown";
                o2.a_2 clientBuilder = new o2.a_2();
                clientBuilder.e = 100;
                clientBuilder.a = versionCode;
                clientBuilder.b = versionName;
                clientBuilder.c = false;
                clientBuilder.d = "full";
                o2.b_2 client = new o2.b_2(clientBuilder);
                // Queued items are kept in a rollbar-items folder under the app's cache directory.
                File queueFolder = new File(getCacheDir(), "rollbar-items");
                DiskQueue queue = new DiskQueue.Builder().queueFolder(queueFolder).build();
                // The error-reporting service can't be had here: the sender posts to a loopback
                // address where nothing listens, so reports stay on this machine.
                SyncSender sender = new SyncSender.Builder().url("http://127.0.0.1:9/api/1/item/").accessToken("YOUR_ROLLBAR_ACCESS_TOKEN").build();
                BufferedSender.Builder builder = new BufferedSender.Builder().queue(queue).sender(sender);
                TimeUnit unit = TimeUnit.SECONDS;
                // The first flush runs after 1 second (1000 ms) and later ones every 15 seconds
                // (15000 ms).
                BufferedSender bufferedSender = builder.initialFlushDelay(unit.toMillis(1L)).flushFreq(unit.toMillis(15L))
                        .build();
                r2.b_2 configBuilder = new r2.b_2("YOUR_ROLLBAR_ACCESS_TOKEN");
                configBuilder.l = client;
                configBuilder.e = "android";
                configBuilder.g = "android";
                configBuilder.n = new o2.c_2(this);
                configBuilder.c = "production";
                configBuilder.p = bufferedSender;
                configBuilder.t = false;
                r2.a_2 config = configBuilder.a();
                if (config.p != bufferedSender) {
                    x2.b_2.a(bufferedSender);
                }
                q2.a_2 notifier = new q2.a_2(config, new x2.a_2());
                if (config.t) {
                    Thread thread = Thread.currentThread();
                    x2.b_2.b(thread, "thread");
                    q2.a_2.h.h(thread, "Handling uncaught errors for thread: {}.");
                    Thread.UncaughtExceptionHandler threadHandler = Thread.getDefaultUncaughtExceptionHandler();
                    thread.setUncaughtExceptionHandler(new w2.a_2(notifier, threadHandler));
                }
                for (String entry : (List<String>) config.s) {
                    p2.b_2.a.add(entry);
                }
                rollbar.h = notifier;
                // The existing default handler is read before the new one is installed and passed
                // into it.
                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.currentThread();
                Thread.setDefaultUncaughtExceptionHandler(new w2.a_2(rollbar.h, defaultUncaughtExceptionHandler));
                m2.a_2.i = rollbar;
            }
            m2.a_2.e().h.b(new g0(15));
            BaseBundle extras = getIntent().getExtras();
            Boolean absent = null;
            String alertType;
            Integer alertTypeValue;
            // No extras, or no alertType extra, leaves alertTypeValue null; that skips the finish
            // below and the saved-username load further down.
            if (extras != null && (alertType = extras.getString("alertType")) != null) {
                alertTypeValue = m_2.u0(alertType);
            } else {
                alertTypeValue = null;
            }
            if (alertTypeValue != null && alertTypeValue.intValue() != 1) {
                finish();
            }
            LoginBinding loginBinding = (LoginBinding) DataBindingUtil.setContentView(this, R.layout.login);
            loginBinding.setViewModel(getViewModel());
            loginBinding.setLifecycleOwner(this);
            // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) only when biometric authentication is
            // usable on this device.
            int biometricStatus = androidx.biometric.BiometricManager.from(this).canAuthenticate();
            // The toggle is shown (visibility 0 is VISIBLE) only when biometrics are usable, the
            // user is not already logged in, and remember-me is true.
            if (biometricStatus == 0 && getViewModel().loginStateView.getValue() != LoginState.LOGIN_SUCCESS
                    && Intrinsics.areEqual(getViewModel().rememberMeLive.getValue(), trueValue)) {
                loginBinding.mVisibilityToggle.setVisibility(0);
                loginBinding.mVisibilityToggle.setOnClickListener(new LoginBiometricClickListener(this, 0));
            } else if (alertTypeValue != null) {
                getViewModel().loadSavedUsername();
            }
            getViewModel().loginStateView.observe(this, new ObserverDelegate(8, new ActionHandler(this, 13)));
            BaseBundle logoutExtras = getIntent().getExtras();
            // getBoolean defaults to false, and with no extras the value is null; TRUE.equals is
            // false in both cases, so only an explicit logout=true runs this block.
            if (trueValue.equals(logoutExtras != null ? Boolean.valueOf(logoutExtras.getBoolean("logout")) : absent)) {
                ALoginViewModel viewModel = getViewModel();
                LoginRepository repository = viewModel.loginRepository;
                // The auth cookie is cleared and the repository reset before LOGOUT is posted, so
                // observers of the state see the cleared session.
                repository.client.setAuthCookie("");
                repository.reset();
                viewModel.loginStateLive.j(LoginState.LOGOUT);
                // After logout the toggle is shown without the LOGIN_SUCCESS check used above, and
                // its click listener is variant 1 rather than 0.
                if (biometricStatus == 0 && Intrinsics.areEqual(getViewModel().rememberMeLive.getValue(), trueValue)) {
                    loginBinding.mVisibilityToggle.setVisibility(0);
                    loginBinding.mVisibilityToggle.setOnClickListener(new LoginBiometricClickListener(this, 1));
                }
            }
            Object[] formatArgs = new Object[1];
            String versionText = getString(R.string.generic_version);
            formatArgs[0] = versionText;
            Intrinsics.checkNotNullExpressionValue(versionText, "getString(...)");
            String statusFormat = getString(R.string.generic_text_login_status);
            Intrinsics.checkNotNullExpressionValue(statusFormat, "getString(...)");
            // The version string is put into the status format, and the link span below is set
            // over the first place that version text is found.
            Spannable spannable = SpannableString.valueOf(String.format(statusFormat, Arrays.copyOf(formatArgs, 1)));
            int linkStart = m_2.Z(spannable, versionText, 0, false, 6);
            // Example: a 5-character version text found at index 10 gives a span over 10 to 15;
            // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannable.setSpan(new LoginLinkSpan(this, versionText), linkStart, versionText.length() + linkStart, 33);
            loginBinding.mStatusText.setText(spannable);
            // LinkMovementMethod is needed for clicks on the span to reach it.
            loginBinding.mStatusText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; the throw keyword here only tells the compiler that this
            // branch ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a GeneratedComponentManager, because
        // onCreateBase only sets it in that case.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Checked again inside the lock so that concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final ALoginViewModel getViewModel() {
        return (ALoginViewModel) viewModelLazy.getValue();
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are supplied only while the holder reports itself invalid, so an already
            // valid holder keeps the extras it has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
