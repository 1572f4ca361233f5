/*
 * Builds the singleton-level objects on demand, one kind per id from 0 to 10. It reads the
 * application context and sibling providers from the owning SingletonComponent. Dependencies come
 * through the component's provider fields rather than being built inline. So the API client, for
 * example, uses whatever LoginPreferences and NetworkMonitor those fields return. Any other id
 * throws, so the component must only create this class with ids handled here.
 */
package app.di;

import Y3.Dispatchers;

import android.content.Context;
import android.content.SharedPreferences;

import api.RigvisionApi;

import com.belvilin.rigvision.data.local.AWellDatabaseFactory;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import app.ui.handlers.BiometricPromptHelper;

import app.alerts.state.AppBackgroundHolder;
import app.alerts.state.BackgroundLifecycleObserver;
import app.alerts.state.ConnectivityInterceptor;
import app.alerts.state.KeystoreCipherProvider;
import app.alerts.state.LoginInterceptor;
import app.alerts.state.LoginPreferences;
import app.alerts.state.NetworkMonitor;
import app.alerts.state.PhoneDialer;
import app.alerts.state.WellValueFormatter;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Creates the objects behind the providers of {@link SingletonComponent}; the id selects
 * which one.
 */
public final class BindingProvider implements z3.Provider {

    /**
     * get() reads this component's provider fields, so it gives usable results only after the
     * component has assigned the fields a case reads.
     */
    public final SingletonComponent component;

    /**
     * Chooses the case in get(). The component's constructor fixes which of its fields is wired to
     * which id.
     */
    public final int id;

    public BindingProvider(final SingletonComponent component, final int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        final SingletonComponent component = this.component;
        switch (id) {
            case 0: {
                // interceptorProvider is wired to id 1, so the observer wraps whichever
                // AppBackgroundHolder that provider returns.
                final AppBackgroundHolder holder = (AppBackgroundHolder) component.interceptorProvider.get();
                return new BackgroundLifecycleObserver(holder);
            }
            case 1: {
                return new AppBackgroundHolder();
            }
            case 2: {
                // preferencesProvider is wired to id 3, so this helper depends on the
                // KeystoreCipherProvider built in that case.
                final KeystoreCipherProvider cipherProvider = (KeystoreCipherProvider) component.preferencesProvider.get();
                return new BiometricPromptHelper(cipherProvider);
            }
            case 3: {
                // Every context-reading case takes the context from sessionStore's a field and
                // passes it to w0.d_2.a before using it.
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                // Cases 3 and 5 open the same private preferences file by the same name. The
                // cipher provider and the login preferences therefore work on one store.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("RigVisionPrefs", Context.MODE_PRIVATE);
                return new KeystoreCipherProvider(sharedPreferences);
            }
            case 4: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                return new PhoneDialer(context);
            }
            case 5: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                final SharedPreferences sharedPreferences = context.getSharedPreferences("RigVisionPrefs", Context.MODE_PRIVATE);
                return new LoginPreferences(sharedPreferences);
            }
            case 6: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                return new WellValueFormatter(context);
            }
            case 7: {
                // HTTP client, JSON converter and the proxy for the API interface
                final LoginPreferences loginPreferences = (LoginPreferences) component.threadPoolProvider.get();
                final LoginInterceptor loginInterceptor = new LoginInterceptor(loginPreferences);
                final NetworkMonitor networkMonitor = (NetworkMonitor) component.proxyProvider.get();
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                final ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context, networkMonitor);
                final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                final TimeUnit unit = TimeUnit.SECONDS;
                // 500 seconds is 500,000 ms. The value must lie between 1 ms and Integer.MAX_VALUE
                // ms.
                clientBuilder.readTimeout(500L, unit);
                // Application interceptors run in the order they are added. Each request passes
                // through the login interceptor before the connectivity interceptor.
                clientBuilder.addInterceptor(loginInterceptor);
                clientBuilder.addInterceptor(connectivityInterceptor);
                final OkHttpClient client = clientBuilder.build();

                // The first three flags and coerceInputValues are set to true. The other settings
                // keep the defaults.
                final Json json = JsonKt.Json(Json.Default, builder -> {
                    builder.setEncodeDefaults(true);
                    builder.setIgnoreUnknownKeys(true);
                    builder.setLenient(true);
                    builder.setCoerceInputValues(true);
                    return Unit.INSTANCE;
                });
                // Given to the converter as the content type of the request bodies it serializes.
                final MediaType jsonType = MediaType.get("application/json");
                // The system property rigvision.base.url points the app at another server (a stub
                // on this machine); the gateway URL is the default. The base URL must end in a
                // slash: ".../a/" passes and ".../a" fails.
                final String baseUrl = System.getProperty("rigvision.base.url", "https://gateway.example/nativeappproxy/");
                final Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(KotlinSerializationConverterFactory.create(json, jsonType))
                        .build();
                // Retrofit returns a dynamic proxy for the interface. Every interface method then
                // goes through the client, interceptors and JSON settings configured above.
                return retrofit.create(RigvisionApi.class);
            }
            case 8: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                // The NetworkMonitor that cases 7 and 9 reach through proxyProvider.
                return new NetworkMonitor(context);
            }
            case 9: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                final NetworkMonitor networkMonitor = (NetworkMonitor) component.proxyProvider.get();
                // The offline cache gets the same NetworkMonitor source as the API client, through
                // proxyProvider.
                final api.OfflineCache offlineCache = new api.OfflineCache(context, networkMonitor);
                final CoroutineDispatcher dispatcher = Dispatchers.b;
                // This case returns the result of R0.f_2.U, not the cache itself, after passing it
                // to w0.d_2.a.
                final E3.i_2 result = R0.f_2.U(dispatcher, offlineCache);
                w0.d_2.a(result);
                return result;
            }
            case 10: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                return new AWellDatabaseFactory(context);
            }
            default: {
                // Any id outside 0 to 10 ends here, and the id becomes the error's message.
                throw new AssertionError(id);
            }
        }
    }
}
