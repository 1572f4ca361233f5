package errors;

import java.io.IOException;

/**
 * Thrown by ConnectivityInterceptor when the device has no usable network. It is an IOException,
 * so the request fails the way any network failure does.
 */
public final class ConnectivityException extends IOException {

    public ConnectivityException(String message) {
        super(message);
    }
}
