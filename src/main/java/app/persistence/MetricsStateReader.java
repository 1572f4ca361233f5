package app.persistence;

import android.database.Cursor;

import app.metrics.MetricsState;

/**
 * The event store's time-window read under a made-up name: the window runs from the stored last
 * metrics upload time (the cursor's first column) to now.
 */
public final class MetricsStateReader implements DatabaseFunction {
    public final long now;

    public MetricsStateReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new MetricsState(cursor.getLong(0), now);
    }
}
