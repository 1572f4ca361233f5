package app.di;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.alerts.handlers.LoginState;
import app.components.ViewModelComponentBuilderImpl;

import com.belvilin.rigvision.viewmodels.ALoginViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Test helper: starts the stand-in server, points the app's base URL setting at it and builds view
 * models with the factory the activities use (HiltViewModelFactory over the activity component).
 */
public final class StubSession {
    public final StubServer server;
    public final ComponentActivity activity;
    public final AppComponent component;
    public final ViewModelProvider provider;

    public StubSession() throws Exception {
        server = StubServer.start(0);
        System.setProperty("rigvision.base.url", server.baseUrl());
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        component = (AppComponent) new ActivityComponentManager(activity).generatedComponent();
        ViewModelProvider.Factory factory = new HiltViewModelFactory(component.getViewModelKeys(),
                activity.getDefaultViewModelProviderFactory(), new ViewModelComponentBuilderImpl(component.singletons, component.modules));
        provider = new ViewModelProvider(activity.getViewModelStore(), factory, activity.getDefaultViewModelCreationExtras());
    }

    public <T extends ViewModel> T viewModel(Class<T> type) {
        return provider.get(type);
    }

    /** Signs in through the login view model, as the login screen's button does. */
    public ALoginViewModel signIn(String username, String password) {
        ALoginViewModel login = viewModel(ALoginViewModel.class);
        login.usernameLive.setValue(username);
        login.passwordLive.setValue(password);
        login.loginStateLive.setValue(LoginState.LOGIN_PENDING);
        login.login(false);
        awaitValue(login.loginStateView, s -> s != LoginState.LOGIN_PENDING);
        return login;
    }

    public void signInAsDriller() {
        assertEquals(LoginState.LOGIN_SUCCESS, signIn("driller", "drill123").loginStateView.getValue());
    }

    /** Runs the main looper until the condition holds (coroutines run on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the live data holds a value that passes the test, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T> T awaitValue(LiveData<?> live, java.util.function.Predicate<T> test) {
        await(() -> live.getValue() != null && test.test((T) live.getValue()));
        return (T) live.getValue();
    }

    public void stop() {
        server.stop();
    }
}
