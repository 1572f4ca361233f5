/*
 * Forwards one call to Room's DBUtil, which drops the FTS sync triggers of the given database.
 */
package roomutil;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.util.DBUtil under a made-up name. */
public final class DBUtil {
    private DBUtil() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }
}
