package app.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.encoding.EncodingName;
import app.metrics.DropReason;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Provider;

/**
 * datatransport's SQLiteEventStore under a made-up name, carrying the store it stands for (the
 * library constructor is package-private): a is getDb, k the store limits, i the wall clock, l the
 * package name and inTransaction, t recordLogEventDropped, e getTransportContextId, W tryWithCursor,
 * m the protobuf encoding. The members the library keeps private are reached by reflection.
 */
public final class SqliteEventStore {
    private static final String FUNCTION = "com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$Function";

    /** PROTOBUF_ENCODING */
    public static final EncodingName m = new EncodingName((Encoding) field(null, "PROTOBUF_ENCODING"));

    public final SQLiteEventStore store;
    /** config */
    public final EventStoreLimits k;
    /** wallClock */
    public final WallClock i;
    /** packageName */
    @SuppressWarnings("unchecked")
    public final Provider<String> l;

    @SuppressWarnings("unchecked")
    public SqliteEventStore(SQLiteEventStore store) {
        this.store = store;
        this.k = new EventStoreLimits(field(store, "config"));
        this.i = new WallClock((Clock) field(store, "wallClock"));
        this.l = (Provider<String>) field(store, "packageName");
    }

    /** The library's wall clock: now is getTime. */
    public static final class WallClock {
        public final Clock clock;

        public WallClock(Clock clock) {
            this.clock = clock;
        }

        public long now() {
            return clock.getTime();
        }
    }

    /** getDb() */
    public SQLiteDatabase a() {
        try {
            Method getDb = SQLiteEventStore.class.getDeclaredMethod("getDb");
            getDb.setAccessible(true);
            return (SQLiteDatabase) getDb.invoke(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** recordLogEventDropped(count, reason, logSource) */
    public void t(long eventsDroppedCount, DropReason reason, String logSource) {
        store.recordLogEventDropped(eventsDroppedCount, reason.reason, logSource);
    }

    /** inTransaction(function): the function runs on the database inside one transaction. */
    public Object l(DatabaseFunction function) {
        try {
            Class<?> functionType = Class.forName(FUNCTION);
            Object libraryFunction = Proxy.newProxyInstance(functionType.getClassLoader(), new Class<?>[]{functionType},
                    (proxy, method, args) -> method.getDeclaringClass() == Object.class
                            ? method.invoke(function, args) : function.apply(args[0]));
            Method inTransaction = SQLiteEventStore.class.getDeclaredMethod("inTransaction", functionType);
            inTransaction.setAccessible(true);
            return inTransaction.invoke(store, libraryFunction);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getTransportContextId(db, transportContext): the id of the stored context with the same
     * backend, priority and extras, or null.
     */
    public static Long e(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> selectionArgs = new ArrayList<>(Arrays.asList(transportContext.getBackendName(),
                String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(transportContext.getExtras(), 0));
        } else {
            selection.append(" and extras is null");
        }
        return (Long) W(db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                selectionArgs.toArray(new String[0]), null, null, null),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    /** tryWithCursor(cursor, function): the cursor is closed whatever the function does. */
    public static Object W(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    private static Object field(Object target, String name) {
        try {
            Field field = SQLiteEventStore.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
