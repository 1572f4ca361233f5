/*
 * Wraps a DefaultScheduler and reads its eventStore and workScheduler fields by reflection, once,
 * in the constructor. An SQLiteEventStore is wrapped in SqliteEventStore and any other store is
 * kept as it is, which is why eventStore is typed Object. Later changes to the scheduler's fields
 * are not seen.
 */
package app.scheduling;

import app.persistence.SqliteEventStore;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.lang.reflect.Field;

/**
 * datatransport's DefaultScheduler under a made-up name, carrying the scheduler it stands for:
 * eventStore is its event store (an SQLiteEventStore seen as SqliteEventStore), workScheduler
 * its work scheduler.
 */
public final class EventScheduler {
    public final DefaultScheduler scheduler;
    public final Object eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(DefaultScheduler scheduler) {
        this.scheduler = scheduler;
        Object store = field(scheduler, "eventStore");
        // A null field value fails instanceof and so stays null.
        this.eventStore = store instanceof SQLiteEventStore ? new SqliteEventStore((SQLiteEventStore) store) : store;
        this.workScheduler = (WorkScheduler) field(scheduler, "workScheduler");
    }

    private static Object field(DefaultScheduler scheduler, String name) {
        try {
            // getDeclaredField looks only at fields declared on DefaultScheduler itself, and
            // setAccessible lets them be read whatever their access.
            Field field = DefaultScheduler.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(scheduler);
        } catch (ReflectiveOperationException e) {
            // Turns NoSuchFieldException or IllegalAccessException into an unchecked exception
            // thrown from the constructor.
            throw new IllegalStateException(e);
        }
    }
}
