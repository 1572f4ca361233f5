package app.alerts.state;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookie stored at login (LoginTask keeps the Set-Cookie value in
 * loginSession.authCookie) with every request. Without a stored cookie the request goes out
 * unchanged.
 */
public final class LoginInterceptor implements Interceptor {

    public final LoginPreferences loginPreferences;

    public LoginInterceptor(LoginPreferences loginPreferences) {
        this.loginPreferences = loginPreferences;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = loginPreferences.loginSession.getAuthCookie();
        if (cookie.length() > 0) {
            request = request.newBuilder().header("Cookie", cookie).build();
        }
        return chain.proceed(request);
    }
}
