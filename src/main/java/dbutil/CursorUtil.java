package dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.util.DBUtil under a made-up name. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** query(db, query, maybeCopy = false, signal = null) */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
