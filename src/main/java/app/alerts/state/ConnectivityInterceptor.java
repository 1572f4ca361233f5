/*
 * Checks the network monitor before each HTTP request goes down the chain. When online, the
 * request proceeds unchanged. Otherwise it stops with a ConnectivityException that carries the
 * localized no-connection message, so no network call is made.
 */
package app.alerts.state;

import android.content.Context;

import com.belvilin.rigvision.R;

import errors.ConnectivityException;
import http.RequestInterceptor;
import java.io.IOException;
import okhttp3.Response;

public final class ConnectivityInterceptor implements RequestInterceptor {

    public final NetworkMonitor connectivityService;

    public final Context context;

    public ConnectivityInterceptor(Context context, NetworkMonitor connectivityService) {
        this.connectivityService = connectivityService;
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        if (connectivityService.isOnline()) {
            return chain.proceed(chain.request());
        }
        else {
            // The message is read from resources on each failure, using the held context.
            String errorMessage = context.getString(R.string.network_connection_unavailable);

            throw new ConnectivityException(errorMessage);
        }
    }
}
