/*
 * Implements the parameter offset DAO on Room. The constructor builds an insert adapter, an update
 * adapter and a shared DELETE statement, which deleteAll, insert and update each use inside a
 * transaction. Those three methods suspend through CoroutinesRoom and resume the given
 * Continuation, while getAll blocks and maps every parameter_offset row to an
 * ALocalParameterOffset. Each row pairs a depth parameter with a value parameter, each stored as
 * an id plus a nullable name.
 */
package com.belvilin.rigvision.data.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ALocalParameterOffsetDao_Impl implements ALocalParameterOffsetDao {
    private final RoomDatabase __db;
    /**
     * Binds id, depth id, depth name, value id and value name as parameters 1 to 5, the same order
     * as the INSERT column list.
     */
    private final EntityInsertionAdapter<ALocalParameterOffset> __insertionAdapterOfALocalParameterOffset;
    /**
     * Binds the same five columns, then binds the id again as parameter 6 for WHERE id = ?.
     */
    private final EntityDeletionOrUpdateAdapter<ALocalParameterOffset> __updateAdapterOfALocalParameterOffset;
    /**
     * One compiled DELETE reused across calls; each acquire must be paired with a release so the
     * statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ALocalParameterOffsetDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfALocalParameterOffset = new EntityInsertionAdapter<ALocalParameterOffset>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ALocalParameterOffset offset) {
                statement.bindLong(1, offset.getId());
                statement.bindLong(2, offset.getDepthParamId());
                // The name columns may be NULL; the two ids are always bound as numbers.
                if (offset.getDepthParamName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, offset.getDepthParamName());
                }
                statement.bindLong(4, offset.getValueParamId());
                if (offset.getValueParamName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, offset.getValueParamName());
                }
            }

            public String createQuery() {
                // A row whose key already exists is skipped, and insert then reports -1 for it.
                return "INSERT OR IGNORE INTO `parameter_offset` (`id`,`depth_param_id`,`depth_param_name`,`value_param_id`,`value_param_name`) VALUES (?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfALocalParameterOffset = new EntityDeletionOrUpdateAdapter<ALocalParameterOffset>(database) {
            public void bind(SupportSQLiteStatement statement, ALocalParameterOffset offset) {
                statement.bindLong(1, offset.getId());
                statement.bindLong(2, offset.getDepthParamId());
                if (offset.getDepthParamName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, offset.getDepthParamName());
                }
                statement.bindLong(4, offset.getValueParamId());
                if (offset.getValueParamName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, offset.getValueParamName());
                }
                // Matches the row by the object's own id, so an object whose id has no row changes
                // nothing.
                statement.bindLong(6, offset.getId());
            }

            public String createQuery() {
                // A constraint failure aborts the statement and throws; update's transaction is
                // then left unmarked and the whole batch rolls back.
                return "UPDATE OR ABORT `parameter_offset` SET `id` = ?,`depth_param_id` = ?,`depth_param_name` = ?,`value_param_id` = ?,`value_param_name` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM parameter_offset";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because all five columns are plain ints or Strings.
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired outside the transaction and released in the outer finally, so it is
                // returned even when beginTransaction or the delete throws.
                SupportSQLiteStatement statement = ALocalParameterOffsetDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    ALocalParameterOffsetDao_Impl.this.__db.beginTransaction();
                    try {
                        // Deletes every row; the row count it returns is not used.
                        statement.executeUpdateDelete();
                        ALocalParameterOffsetDao_Impl.this.__db.setTransactionSuccessful();
                        Unit unit = Unit.INSTANCE;
                        // On success the transaction is marked successful before it ends here,
                        // which commits. The catch path ends it without that mark, which rolls
                        // back, and then rethrows.
                        ALocalParameterOffsetDao_Impl.this.__db.endTransaction();
                        return unit;
                    } catch (Throwable throwable) {
                        ALocalParameterOffsetDao_Impl.this.__db.endTransaction();
                        throw throwable;
                    }
                } finally {
                    ALocalParameterOffsetDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public List<ALocalParameterOffset> getAll() {
        String depthParamName;
        String valueParamName;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM parameter_offset", 0);
        // Throws IllegalStateException if called from a coroutine context inherited from a
        // suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Indexes are resolved once, before the loop; a missing column throws
            // IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int depthParamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depth_param_id");
            int depthParamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depth_param_name");
            int valueParamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_param_id");
            int valueParamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_param_name");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int depthParamId = cursor.getInt(depthParamIdIndex);
                // Each name is read as null when the column holds NULL, and as its string
                // otherwise.
                if (cursor.isNull(depthParamNameIndex)) {
                    depthParamName = null;
                } else {
                    depthParamName = cursor.getString(depthParamNameIndex);
                }
                int valueParamId = cursor.getInt(valueParamIdIndex);
                if (cursor.isNull(valueParamNameIndex)) {
                    valueParamName = null;
                } else {
                    valueParamName = cursor.getString(valueParamNameIndex);
                }
                arrayList.add(new ALocalParameterOffset(id, depthParamId, depthParamName, valueParamId, valueParamName));
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled query is
            // returned.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Object insert(final List<ALocalParameterOffset> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                ALocalParameterOffsetDao_Impl.this.__db.beginTransaction();
                try {
                    List<Long> insertAndReturnIdsList = ALocalParameterOffsetDao_Impl.this.__insertionAdapterOfALocalParameterOffset.insertAndReturnIdsList(list);
                    ALocalParameterOffsetDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    // Rolls back unless setTransactionSuccessful ran, so a failure partway through
                    // the batch leaves no partial insert.
                    ALocalParameterOffsetDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final List<ALocalParameterOffset> list, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                ALocalParameterOffsetDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per element and adds up the affected-row
                    // counts.
                    int handleMultiple = ALocalParameterOffsetDao_Impl.this.__updateAdapterOfALocalParameterOffset.handleMultiple(list) + 0;
                    ALocalParameterOffsetDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handleMultiple);
                } finally {
                    ALocalParameterOffsetDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
