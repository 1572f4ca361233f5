/*
 * STAND-IN for Google Maps rendering (not the real library's map). Google Play services' map
 * renderer can't be had under Robolectric, so SupportMapFragment never hands out a map. This is the
 * plainest stand-in that lets the app's own map code run: a Robolectric shadow of SupportMapFragment
 * whose getMapAsync hands the callback a real
 * com.google.android.gms.maps.GoogleMap over a delegate that draws nothing and only keeps what the
 * app puts on the map (the MarkerOptions it adds). A marker
 * answers its position. Use it with
 * @Config(shadows = MapStandIn.ShadowSupportMapFragment.class, instrumentedPackages = "com.google.android.gms.maps").
 */
package stubmaps;

import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class MapStandIn {
    /** The markers the app added, in order, since the last reset. */
    public static final List<MarkerOptions> markers = new ArrayList<>();
    /** How often the app cleared the map. */
    public static int clears;

    private MapStandIn() {
    }

    public static void reset() {
        markers.clear();
        clears = 0;
    }

    /** A delegate of the given interface: every call answers null / false / 0, except as handled. */
    @SuppressWarnings("unchecked")
    static <T> T delegate(Class<T> type, Handler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object answer = handler == null ? null : handler.answer(method, args);
            if (answer != null) {
                return answer;
            }
            if (method.getName().equals("asBinder")) {
                return null;
            }
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            return zero(method.getReturnType());
        });
    }

    interface Handler {
        Object answer(Method method, Object[] args) throws Exception;
    }

    static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }

    /** A map over a delegate that keeps the markers; the marker delegates answer from their options. */
    public static GoogleMap map() {
        // The camera-update factory is initialized as the maps library's own initializer would.
        Class<?> cameraFactory = classOf("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        Class<?> wrapper = classOf("com.google.android.gms.dynamic.IObjectWrapper");
        initCameraFactory(cameraFactory, wrapper);
        IGoogleMapDelegate map = delegate(IGoogleMapDelegate.class, (method, args) -> {
            Class<?> returns = method.getReturnType();
            if (args != null && args.length == 1 && args[0] instanceof MarkerOptions) {
                MarkerOptions options = (MarkerOptions) args[0];
                markers.add(options);
                return delegate(returns, (m, a) ->
                        m.getReturnType() == com.google.android.gms.maps.model.LatLng.class ? options.getPosition() : null);
            }
            if (method.getName().equals("clear")) {
                clears++;
                return null;
            }
            if (returns.isInterface() && android.os.IInterface.class.isAssignableFrom(returns)) {
                return delegate(returns, null);
            }
            return null;
        });
        return new GoogleMap(map);
    }

    private static void initCameraFactory(Class<?> factoryType, Class<?> wrapperType) {
        try {
            Object factory = delegate(factoryType, (method, args) ->
                    method.getReturnType() == wrapperType ? delegate(wrapperType, null) : null);
            Method init = CameraUpdateFactory.class.getMethod("zza", factoryType);
            init.invoke(null, factory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SupportMapFragment handing out the stand-in map (the real fragment shows no map here: no Play services renderer). */
    @Implements(SupportMapFragment.class)
    public static class ShadowSupportMapFragment {
        private GoogleMap map;

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (map == null) {
                map = map();
            }
            GoogleMap ready = map;
            new android.os.Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
        }
    }
}
