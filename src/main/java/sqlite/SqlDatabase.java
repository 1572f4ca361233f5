package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite.db.SupportSQLiteDatabase under a made-up name (execute is execSQL). */
public final class SqlDatabase {
    public final SupportSQLiteDatabase database;

    public SqlDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** execSQL */
    public void execute(String sql) {
        database.execSQL(sql);
    }
}
