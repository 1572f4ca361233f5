package com.belvilin.rigvision.ui;

import kotlin.text.StringsKt;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;

import app.components.ViewModelComponentBuilderImpl;

import app.di.AppComponent;
import app.di.ServiceModule;
import app.di.SingletonComponent;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.ALoginViewModel;
import com.rollbar.android.Rollbar;

import app.databinding.LoginBinding;

import g.h;

import app.ui.handlers.BiometricPromptHelper;
import app.ui.handlers.LoginBiometricClickListener;
import app.ui.handlers.LoginLinkSpan;
import app.ui.handlers.ObserverDelegate;
import app.ui.handlers.OwnerViewModelLambda;

import app.alerts.state.LoginPreferences;
import app.alerts.state.PhoneDialer;
import app.alerts.handlers.LoginState;

import app.collections.ActionHandler;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


/**
 * Login screen; it also sets up Rollbar error reporting and handles alert-type and logout intents.
 */
public final class ALoginActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int UNSET_FLAG;
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public BiometricPromptHelper biometricPrompt;
    public PhoneDialer phoneDialer;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    static {
        UNSET_FLAG = 0;
    }

    public ALoginActivity() {
        addOnContextAvailableListener(new h(this, 1));
        OwnerViewModelLambda factoryProducer = new OwnerViewModelLambda(this, 0);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ALoginViewModel.class), new OwnerViewModelLambda(this, 1), factoryProducer, new OwnerViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models keyed in the activity component are built
        // through a new view model component; other view models use the default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        AppComponent activityComponent = (AppComponent) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        Set viewModelKeys = activityComponent.getViewModelKeys();
        ServiceModule activityRetainedComponent = activityComponent.modules;
        SingletonComponent singletonComponent = activityComponent.singletons;
        ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        // Throws NullPointerException if the default factory is null.
        defaultViewModelProviderFactory.getClass();
        return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Disk reads are allowed only during base creation, and the previous thread policy is
            // restored even if that throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                onCreateBase(savedInstanceState);
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
            Boolean trueValue = Boolean.TRUE;
            // Rollbar is set up once per process; a later create logs a warning and keeps the
            // existing instance.
            // Items are queued on disk under cache/rollbar-items; the first flush comes after 1 s,
            // then every 15 s; uncaught errors are reported.
            Rollbar.init(this, "YOUR_ROLLBAR_ACCESS_TOKEN", "production", true, false);
            // With the placeholder token nothing is sent: the notifier is switched off.
            Rollbar.instance().configure(builder -> builder.enabled(!"YOUR_ROLLBAR_ACCESS_TOKEN".equals(Rollbar.instance().config().accessToken())).build());
            BaseBundle extras = getIntent().getExtras();
            Boolean absent = null;
            String alertType;
            Integer alertTypeValue;
            if (extras != null && (alertType = extras.getString("alertType")) != null) {
                alertTypeValue = StringsKt.toIntOrNull(alertType);
            } else {
                alertTypeValue = null;
            }
            // Any parsed alert type other than 1 closes the screen; with no alertType extra the
            // screen stays open.
            if (alertTypeValue != null && alertTypeValue.intValue() != 1) {
                finish();
            }
            LoginBinding loginBinding = (LoginBinding) DataBindingUtil.setContentView(this, R.layout.activity_login);
            loginBinding.setViewModel(getViewModel());
            loginBinding.setLifecycleOwner(this);
            int biometricStatus = BiometricManager.from(this).canAuthenticate();
            // The biometric toggle shows only when status is 0, the user is not already logged in
            // and remember-me is on; otherwise an alert launch preloads the saved username.
            if (biometricStatus == 0 && getViewModel().loginStateView.getValue() != LoginState.LOGIN_SUCCESS
                    && Intrinsics.areEqual(getViewModel().rememberMeLive.getValue(), trueValue)) {
                loginBinding.mVisibilityToggle.setVisibility(0);
                loginBinding.mVisibilityToggle.setOnClickListener(new LoginBiometricClickListener(this, 0));
            } else if (alertTypeValue != null) {
                getViewModel().loadSavedUsername();
            }
            getViewModel().loginStateView.observe(this, new ObserverDelegate(8, new ActionHandler(this, 13)));
            BaseBundle logoutExtras = getIntent().getExtras();
            // A logout extra of true clears the auth cookie and repository, then posts LOGOUT;
            // remember-me users are offered the biometric toggle again.
            if (trueValue.equals(logoutExtras != null ? Boolean.valueOf(logoutExtras.getBoolean("logout")) : absent)) {
                ALoginViewModel viewModel = getViewModel();
                LoginPreferences repository = viewModel.session;
                repository.loginSession.setAuthCookie("");
                repository.saveToPrefs();
                viewModel.loginStateLive.setValue(LoginState.LOGOUT);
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
            Spannable spannable = SpannableString.valueOf(String.format(statusFormat, Arrays.copyOf(formatArgs, 1)));
            // linkStart is the first index of versionText in the formatted status; for example a
            // 5-character version found at 12 is linked over 12 to 17. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            int linkStart = StringsKt.indexOf(spannable, versionText, 0, false);
            spannable.setSpan(new LoginLinkSpan(this, versionText), linkStart, versionText.length() + linkStart, 33);
            loginBinding.mStatusText.setText(spannable);
            loginBinding.mStatusText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable thrown) {
            // Any throwable from setup is rethrown unchanged, including checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            // Drops the stored creation extras when the activity is destroyed.
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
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
        // The holder is used only when the application itself is a generated component manager.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are stored only if none are held yet, so a retained holder keeps its first
            // extras.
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
