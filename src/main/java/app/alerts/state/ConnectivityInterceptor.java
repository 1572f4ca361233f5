package app.alerts.state;

import android.content.Context;

import com.belvilin.rigvision.R;

import errors.ConnectivityException;
import http.HttpStatus;
import http.RequestInterceptor;
import interceptors.InterceptorChain;

public final class ConnectivityInterceptor implements RequestInterceptor {

    public final NetworkMonitor connectivityService;

    public final Context context;

    public ConnectivityInterceptor(Context context, NetworkMonitor connectivityService) {
        this.connectivityService = connectivityService;
        this.context = context;
    }

    @Override
    public final HttpStatus intercept(InterceptorChain chain) {
        if (connectivityService.isOnline()) {
            return chain.proceed(chain.request);
        }
        else {
            String errorMessage = context.getString(R.string.network_connection_unavailable);

            throw new ConnectivityException(errorMessage);
        }
    }
}
