package migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlDatabase;

/**
 * androidx.room.migration.Migration under a made-up name: the library's migrate hands its database
 * on as a sqlite.SqlDatabase.
 */
public abstract class Migration extends androidx.room.migration.Migration {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        migrate(new SqlDatabase(db));
    }

    public abstract void migrate(SqlDatabase db);
}
