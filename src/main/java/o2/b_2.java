/*
 * Rollbar client provider built once from the five builder fields; provide hands on to the built
 * ClientProvider.
 */
package o2;

import com.rollbar.android.provider.ClientProvider;
import com.rollbar.api.payload.data.Client;
import com.rollbar.notifier.provider.Provider;

/** com.rollbar.android.provider.ClientProvider under its shrunk name, built from the builder's values. */
public final class b_2 implements Provider<Client> {
    private final ClientProvider provider;

    public b_2(a_2 builder) {
        // The builder's fields are read only here, so later changes to them are not seen.
        this.provider = new ClientProvider.Builder()
                .versionCode(builder.a)
                .versionName(builder.b)
                .includeLogcat(builder.c)
                .captureIp(builder.d)
                .maxLogcatSize(builder.e)
                .build();
    }

    @Override
    public Client provide() {
        return provider.provide();
    }
}
