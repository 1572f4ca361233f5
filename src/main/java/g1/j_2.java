package g1;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * datatransport's SQLiteEventStore under its shrunk name, carrying the store it stands for (the
 * library constructor is package-private): a is getDb, k the store config, q loadEvents, S toIdList,
 * t recordLogEventDropped. The members the library keeps private are reached by reflection.
 */
public final class j_2 {
    public final SQLiteEventStore store;
    /** config */
    public final a_2 k;

    public j_2(SQLiteEventStore store) {
        this.store = store;
        this.k = new a_2(field(store, "config"));
    }

    /** getDb() */
    public SQLiteDatabase a() {
        return (SQLiteDatabase) call(store, "getDb", new Class<?>[0]);
    }

    /** loadEvents(db, transportContext, limit), each event in its shrunk view */
    @SuppressWarnings("unchecked")
    public ArrayList<b_2> q(SQLiteDatabase db, TransportContext transportContext, int limit) {
        List<PersistedEvent> events = (List<PersistedEvent>) call(store, "loadEvents",
                new Class<?>[]{SQLiteDatabase.class, TransportContext.class, int.class}, db, transportContext, limit);
        ArrayList<b_2> result = new ArrayList<>();
        for (PersistedEvent event : events) {
            result.add(b_2.of(event));
        }
        return result;
    }

    /** toIdList(events) */
    public static String S(Iterable<?> events) {
        return (String) call(null, "toIdList", new Class<?>[]{Iterable.class}, events);
    }

    /** recordLogEventDropped(count, reason, logSource) */
    public void t(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        store.recordLogEventDropped(eventsDroppedCount, reason, logSource);
    }

    static Object field(Object target, String name) {
        try {
            Field field = SQLiteEventStore.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = SQLiteEventStore.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
