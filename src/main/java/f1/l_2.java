package f1;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.lang.reflect.Field;

/**
 * datatransport's Uploader under its shrunk name, carrying the uploader it stands for: c is its
 * event store, i its client health metrics store (each an SQLiteEventStore, seen as g1.j_2).
 */
public final class l_2 {
    public final Uploader uploader;
    /** eventStore */
    public final Object c;
    /** clientHealthMetricsStore */
    public final Object i;

    public l_2(Uploader uploader) {
        this.uploader = uploader;
        this.c = store(field(uploader, "eventStore"));
        this.i = store(field(uploader, "clientHealthMetricsStore"));
    }

    private static Object store(Object store) {
        return store instanceof SQLiteEventStore ? new g1.j_2((SQLiteEventStore) store) : store;
    }

    private static Object field(Uploader uploader, String name) {
        try {
            Field field = Uploader.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(uploader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
