package app.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import app.components.ViewModelComponentBuilderImpl;

import com.belvilin.rigvision.ARigVisionApplication;
import com.belvilin.rigvision.viewmodels.ALoginViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.lang.reflect.Proxy;

import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The view-model factory the activities use, built as ALoginActivity.getDefaultViewModelProviderFactory
 * builds it: Hilt's activity component manager gives the activity component of the application's
 * singleton component, whose view-model keys and a ViewModelComponentBuilderImpl make the
 * HiltViewModelFactory that builds ALoginViewModel by its class name.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {

    @Test
    public void hiltFactoryBuildsLoginViewModelWithSingletonBindings() {
        ARigVisionApplication application = ApplicationProvider.getApplicationContext();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

        AppComponent activityComponent = (AppComponent) new ActivityComponentManager(activity).generatedComponent();
        SingletonComponent singletons = activityComponent.singletons;
        assertSame(application.generatedComponent(), singletons);
        ViewModelProvider.Factory factory = new HiltViewModelFactory(activityComponent.getViewModelKeys(),
                activity.getDefaultViewModelProviderFactory(), new ViewModelComponentBuilderImpl(singletons, activityComponent.modules));

        ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), factory, activity.getDefaultViewModelCreationExtras());
        ALoginViewModel viewModel = provider.get(ALoginViewModel.class);

        // The arguments are the singletons: the stored login preferences, the keystore cipher
        // provider, the Retrofit proxy of the API and Dispatchers.IO with the app's exception handler.
        assertSame(singletons.threadPoolProvider.get(), viewModel.session);
        assertSame(singletons.preferencesProvider.get(), viewModel.cryptoService);
        assertSame(singletons.cacheProvider.get(), viewModel.apiService);
        assertTrue(Proxy.isProxyClass(viewModel.apiService.getClass()));
        assertSame(Dispatchers.getIO(), viewModel.dispatcher.get(ContinuationInterceptor.Key));
        assertTrue(viewModel.dispatcher.get(CoroutineExceptionHandler.Key) instanceof api.OfflineCache);
    }
}
