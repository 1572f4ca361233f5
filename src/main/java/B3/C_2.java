package B3;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its shrunk name: g0 is mapCapacity, j0 putAll. */
public final class C_2 {
    private C_2() {
    }

    /** mapCapacity */
    public static int g0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** putAll(map, pairs): each pair's first part maps to its second (pairs as A3.i_2, kotlin.Pair under its shrunk name) */
    public static <K, V> void j0(Map<? super K, ? super V> map, A3.i_2<? extends K, ? extends V>[] pairs) {
        for (A3.i_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.h, pair.i);
        }
    }
}
