/*
 * Renames Room's column lookup for code that reads query cursors.
 */
package dbutil;

import android.database.Cursor;

/** androidx.room.util.CursorUtil under a made-up name. */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** getColumnIndexOrThrow */
    public static int columnIndex(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the cursor has no column by that name.
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
