package app.di;

import Y3.Dispatchers;

import android.content.Context;
import android.content.SharedPreferences;

import api.ApiService;

import com.belvilin.rigvision.data.local.AWellDatabaseFactory;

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

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import p4.HttpUrl;
import p4.MediaType;
import p4.OkHttpClient;
import p4.n_2;
import p4.t_2;

import p5.OptionalConverterFactory;
import p5.m_2;

/**
 * Creates the objects behind the providers of {@link SingletonComponent}; the id selects
 * which one.
 */
public final class BindingProvider implements z3.Provider {

    public final SingletonComponent component;

    public final int id;

    public BindingProvider(final SingletonComponent component, final int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Every call builds a new object. Ids 0, 2, 7 and 9 read other providers of the component when
     * called, so get() must not run before the component's constructor has set those fields.
     */
    @Override
    public Object get() {
        final SingletonComponent component = this.component;
        switch (id) {
            case 0: {
                final AppBackgroundHolder holder = (AppBackgroundHolder) component.interceptorProvider.get();
                return new BackgroundLifecycleObserver(holder);
            }
            case 1: {
                return new AppBackgroundHolder();
            }
            case 2: {
                final KeystoreCipherProvider cipherProvider = (KeystoreCipherProvider) component.preferencesProvider.get();
                return new BiometricPromptHelper(cipherProvider);
            }
            case 3: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                // This uses the same file name and private mode as id 5, so the cipher provider
                // and the login preferences share one preferences file.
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
                final t_2 clientBuilder = new t_2();
                final TimeUnit unit = TimeUnit.SECONDS;
                final byte[] emptyBytes = q4.a_2.a_3;
                // 500 seconds is 500,000 ms. The value must lie between 1 ms and Integer.MAX_VALUE
                // ms, which also keeps the int cast below exact.
                final long timeoutMillis = unit.toMillis(500L);
                if (timeoutMillis > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("timeout too large.");
                }
                if (timeoutMillis == 0L) {
                    throw new IllegalArgumentException("timeout too small.");
                }
                clientBuilder.s = (int) timeoutMillis;
                final ArrayList interceptors = clientBuilder.c;
                // The login interceptor goes in before the connectivity one, and the list keeps
                // that order.
                interceptors.add(loginInterceptor);
                interceptors.add(connectivityInterceptor);
                final OkHttpClient client = new OkHttpClient(clientBuilder);

                final m4.b_2 defaultJson = m4.b_2.d;
                final m4.e_2 defaults = defaultJson.a;
                final boolean arrayPolymorphism = defaults.i;
                final String classDiscriminator = defaults.j;
                // Array polymorphism is accepted only while the discriminator equals "type".
                if (arrayPolymorphism && !O3.i_2.b(classDiscriminator, "type")) {
                    throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
                }
                final boolean prettyPrint = defaults.e;
                final String prettyPrintIndent = defaults.g;
                // Without pretty printing, the indent must stay four spaces. With it, the indent
                // may hold only spaces, tabs, CR and LF. For example, "\t" passes, while "  x"
                // fails on the 'x'.
                if (!prettyPrint) {
                    if (!O3.i_2.b(prettyPrintIndent, "    ")) {
                        throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
                    }
                } else if (!O3.i_2.b(prettyPrintIndent, "    ")) {
                    int index = 0;
                    while (index < prettyPrintIndent.length()) {
                        final char symbol = prettyPrintIndent.charAt(index);
                        index++;
                        if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                            throw new IllegalArgumentException(O3.i_2.l(prettyPrintIndent,
                                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ")
                                    .toString());
                        }
                    }
                }
                // The first three flags and the eighth are forced to true. The other settings are
                // copied from the defaults checked above.
                final m4.e_2 configuration = new m4.e_2(true, true, true, defaults.d, prettyPrint, defaults.f,
                        prettyPrintIndent, true, arrayPolymorphism, classDiscriminator, defaults.k, defaults.l);
                final androidx.lifecycle.g0 jsonModule = defaultJson.b;
                final m4.g_2 json = new m4.g_2(configuration, jsonModule);

                final p5.I platform = p5.I.c;
                final ArrayList converterFactories = new ArrayList<>();
                final ArrayList callAdapterFactories = new ArrayList<>();
                final n_2 urlBuilder = new n_2();
                urlBuilder.d(null, "https://gateway.example/nativeappproxy/");
                final HttpUrl baseUrl = urlBuilder.a();
                final List pathSegments = baseUrl.g;
                // The base URL must end in a slash, which leaves an empty last path segment:
                // ".../a/" passes and ".../a" fails.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                final Pattern mediaTypePattern = MediaType.d;
                final MediaType jsonType = o5.d_2.u("application/json");
                final A1.d_2 serializer = new A1.d_2(json, 16);
                converterFactories.add(new a2.a_2(jsonType, serializer));
                final Executor executor = platform.a();
                // callAdapterFactories is empty here. The adapters are therefore the executor
                // factory alone, or p5.i_2.a followed by it when java8Types is set.
                final ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                final m_2 executorAdapterFactory = new m_2(executor);
                final boolean java8Types = platform.a;
                adapterFactories.addAll(java8Types
                        ? Arrays.asList(new p5.d_2[]{p5.i_2.a, executorAdapterFactory})
                        : Collections.singletonList(executorAdapterFactory));
                // The capacity is 3 with java8Types and 2 without. Built-in converters come first,
                // then the JSON factory, then the optional one.
                final ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (java8Types ? 1 : 0));
                final p5.b_2 builtInConverters = new p5.b_2();
                builtInConverters.a = true;
                converters.add(builtInConverters);
                converters.addAll(converterFactories);
                converters.addAll(java8Types ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
                final List converterList = Collections.unmodifiableList(converters);
                final List adapterList = Collections.unmodifiableList(adapterFactories);
                final p5.P_2 retrofit = new p5.P_2(client, baseUrl, converterList, adapterList, executor);

                if (!ApiService.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // This walks ApiService and all its superinterfaces breadth-first. Any of them
                // that declares type parameters is rejected, and the message names ApiService when
                // the offender is a superinterface.
                final ArrayDeque pending = new ArrayDeque<>(1);
                pending.add(ApiService.class);
                while (!pending.isEmpty()) {
                    final Class candidate = (Class) pending.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        final StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                        message.append(candidate.getName());
                        if (candidate != ApiService.class) {
                            message.append(" which is an interface of ");
                            message.append(ApiService.class.getName());
                        }
                        throw new IllegalArgumentException(message.toString());
                    }
                    Collections.addAll(pending, candidate.getInterfaces());
                }
                // When retrofit.g is set, each declared method goes to retrofit.b here. Static
                // methods are skipped, and so are default methods where currentPlatform.a is set.
                if (retrofit.g) {
                    final p5.I currentPlatform = p5.I.c;
                    for (Method method : ApiService.class.getDeclaredMethods()) {
                        if ((!currentPlatform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
                // Every call on the returned ApiService is dispatched to the p5.O_2 handler.
                final Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                        new p5.O_2(retrofit));
                return (ApiService) service;
            }
            case 8: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                return new NetworkMonitor(context);
            }
            case 9: {
                final Context context = component.sessionStore.a;
                w0.d_2.a(context);
                final NetworkMonitor networkMonitor = (NetworkMonitor) component.proxyProvider.get();
                final api.OfflineCache offlineCache = new api.OfflineCache(context, networkMonitor);
                final f4.c_2 dispatcher = Dispatchers.b;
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
                // Reached only for ids outside 0 to 10. The id is carried in the error.
                throw new AssertionError(id);
            }
        }
    }
}
