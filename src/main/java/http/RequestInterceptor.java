package http;

/** okhttp3.Interceptor under a made-up name. */
public interface RequestInterceptor extends okhttp3.Interceptor {
}
