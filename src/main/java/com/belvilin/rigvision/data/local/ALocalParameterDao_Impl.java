/*
 * Implements the parameter DAO on a Room database. The constructor builds two adapters that bind
 * an ALocalParameter's seven fields to an INSERT OR IGNORE statement and an UPDATE OR ABORT
 * statement. The read methods build a RoomSQLiteQuery, walk the Cursor and rebuild ALocalParameter
 * objects column by column. The lookup by name, insert and update suspend through CoroutinesRoom
 * and resume the given Continuation; getAll, getCount, getUsed and the two change lookups block
 * the calling thread. Every query method closes its cursor and releases its statement in a finally
 * block, so a thrown error still returns the pooled statement.
 */
package com.belvilin.rigvision.data.local;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import strings.StringBuilders;

public final class ALocalParameterDao_Impl implements ALocalParameterDao {
    /**
     * Database that every statement, query and transaction in this DAO runs against.
     */
    private final RoomDatabase __db;
    /**
     * Used by insert; its bind order must match the column list in createQuery, from index 1 (id)
     * to index 7 (used_parameter).
     */
    private final EntityInsertionAdapter<ALocalParameter> __insertionAdapterOfALocalParameter;
    /**
     * Used by update; binds the same seven columns, then binds the id again as parameter 8 for the
     * WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<ALocalParameter> __updateAdapterOfALocalParameter;

    public ALocalParameterDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfALocalParameter = new EntityInsertionAdapter<ALocalParameter>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ALocalParameter parameter) {
                // Parameter indexes are 1-based and follow the column order of the INSERT text
                // below.
                statement.bindLong(1, parameter.getId());
                statement.bindLong(2, parameter.getDataType());
                // A null string goes in as SQL NULL through bindNull instead of bindString.
                if (parameter.getParamName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, parameter.getParamName());
                }
                if (parameter.getFormalName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, parameter.getFormalName());
                }
                if (parameter.getEnglishUnit() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, parameter.getEnglishUnit());
                }
                statement.bindLong(6, parameter.getDisplayPrecision());
                // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers turn
                // any non-zero value back into true.
                statement.bindLong(7, parameter.getUsedParameter() ? 1L : 0L);
            }

            public String createQuery() {
                // OR IGNORE skips a row whose key already exists without raising an error;
                // insertAndReturnIdsList then reports -1 for that entry instead of a row id.
                return "INSERT OR IGNORE INTO `parameter` (`id`,`data_type`,`param_name`,`formal_name`,`english_unit`,`display_precision`,`used_parameter`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfALocalParameter = new EntityDeletionOrUpdateAdapter<ALocalParameter>(database) {
            public void bind(SupportSQLiteStatement statement, ALocalParameter parameter) {
                statement.bindLong(1, parameter.getId());
                statement.bindLong(2, parameter.getDataType());
                if (parameter.getParamName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, parameter.getParamName());
                }
                if (parameter.getFormalName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, parameter.getFormalName());
                }
                if (parameter.getEnglishUnit() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, parameter.getEnglishUnit());
                }
                statement.bindLong(6, parameter.getDisplayPrecision());
                statement.bindLong(7, parameter.getUsedParameter() ? 1L : 0L);
                // Index 8 fills WHERE id = ?, so the row is found by the object's own id; the SET
                // id = ? at index 1 writes that same value back.
                statement.bindLong(8, parameter.getId());
            }

            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement; update's
                // transaction is then never marked successful, so the whole batch rolls back.
                return "UPDATE OR ABORT `parameter` SET `id` = ?,`data_type` = ?,`param_name` = ?,`formal_name` = ?,`english_unit` = ?,`display_precision` = ?,`used_parameter` = ? WHERE `id` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps directly to an int, String or boolean with no type
        // converter.
        return Collections.emptyList();
    }

    @Override
    public Object get(final String str, Continuation<? super List<ALocalParameter>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM parameter WHERE param_name = ?", 1);
        // A null name binds NULL, and param_name = NULL is never true in SQL, so a null argument
        // yields an empty list.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Runs the callable off the caller's thread and resumes the continuation with its list;
        // false means no transaction is opened for this read.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ALocalParameter>>() {
            @Override
            public List<ALocalParameter> call() {
                String paramName;
                String formalName;
                String englishUnitValue;
                String englishUnit;
                boolean usedParameter;
                // The statement was bound before the callable was queued, so it must stay
                // unreleased until this query has run; the finally below releases it.
                Cursor cursor = DBUtil.query(ALocalParameterDao_Impl.this.__db, statement, false, null);
                try {
                    // Column positions are looked up once, before the loop; a missing column
                    // throws IllegalArgumentException instead of reading the wrong one.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
                    int paramNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "param_name");
                    int formalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formal_name");
                    int englishUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_unit");
                    int displayPrecisionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_precision");
                    int usedParameterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "used_parameter");
                    // Sized from the row count so the list does not have to grow while it fills.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int dataType = cursor.getInt(dataTypeIndex);
                        if (cursor.isNull(paramNameIndex)) {
                            paramName = null;
                        } else {
                            paramName = cursor.getString(paramNameIndex);
                        }
                        if (cursor.isNull(formalNameIndex)) {
                            formalName = null;
                        } else {
                            formalName = cursor.getString(formalNameIndex);
                        }
                        if (cursor.isNull(englishUnitIndex)) {
                            englishUnitValue = null;
                        } else {
                            englishUnitValue = cursor.getString(englishUnitIndex);
                        }
                        int displayPrecision = cursor.getInt(displayPrecisionIndex);
                        // Any non-zero stored value counts as true, which matches the 1 the
                        // adapters write.
                        if (cursor.getInt(usedParameterIndex) != 0) {
                            englishUnit = englishUnitValue;
                            usedParameter = true;
                        } else {
                            englishUnit = englishUnitValue;
                            usedParameter = false;
                        }
                        arrayList.add(new ALocalParameter(id, dataType, paramName, formalName, englishUnit, displayPrecision, usedParameter));
                    }
                    return arrayList;
                } finally {
                    // Both steps run even when reading throws, so the cursor is closed and the
                    // statement goes back to Room's pool.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public List<ALocalParameter> getAll() {
        String paramName;
        String formalName;
        String englishUnitValue;
        String englishUnit;
        boolean usedParameter;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM parameter ORDER BY param_name", 0);
        // Room's check that this blocking call is not made from a coroutine context inherited from
        // a suspending transaction; in that case it throws IllegalStateException.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
            int paramNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "param_name");
            int formalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formal_name");
            int englishUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_unit");
            int displayPrecisionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_precision");
            int usedParameterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "used_parameter");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int dataType = cursor.getInt(dataTypeIndex);
                if (cursor.isNull(paramNameIndex)) {
                    paramName = null;
                } else {
                    paramName = cursor.getString(paramNameIndex);
                }
                if (cursor.isNull(formalNameIndex)) {
                    formalName = null;
                } else {
                    formalName = cursor.getString(formalNameIndex);
                }
                if (cursor.isNull(englishUnitIndex)) {
                    englishUnitValue = null;
                } else {
                    englishUnitValue = cursor.getString(englishUnitIndex);
                }
                int displayPrecision = cursor.getInt(displayPrecisionIndex);
                if (cursor.getInt(usedParameterIndex) != 0) {
                    englishUnit = englishUnitValue;
                    usedParameter = true;
                } else {
                    englishUnit = englishUnitValue;
                    usedParameter = false;
                }
                arrayList.add(new ALocalParameter(id, dataType, paramName, formalName, englishUnit, displayPrecision, usedParameter));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public int getCount() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM parameter", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<ALocalParameter> getUsed() {
        String paramName;
        String formalName;
        String englishUnitValue;
        String englishUnit;
        boolean usedParameter;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM parameter WHERE used_parameter = 1 ORDER BY param_name", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
            int paramNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "param_name");
            int formalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formal_name");
            int englishUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_unit");
            int displayPrecisionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_precision");
            int usedParameterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "used_parameter");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int dataType = cursor.getInt(dataTypeIndex);
                if (cursor.isNull(paramNameIndex)) {
                    paramName = null;
                } else {
                    paramName = cursor.getString(paramNameIndex);
                }
                if (cursor.isNull(formalNameIndex)) {
                    formalName = null;
                } else {
                    formalName = cursor.getString(formalNameIndex);
                }
                if (cursor.isNull(englishUnitIndex)) {
                    englishUnitValue = null;
                } else {
                    englishUnitValue = cursor.getString(englishUnitIndex);
                }
                int displayPrecision = cursor.getInt(displayPrecisionIndex);
                if (cursor.getInt(usedParameterIndex) != 0) {
                    englishUnit = englishUnitValue;
                    usedParameter = true;
                } else {
                    englishUnit = englishUnitValue;
                    usedParameter = false;
                }
                arrayList.add(new ALocalParameter(id, dataType, paramName, formalName, englishUnit, displayPrecision, usedParameter));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<Integer> getUsedParamChangesById(List<Integer> list) {
        StringBuilder builder = StringBuilders.newBuilder("SELECT id FROM parameter WHERE used_parameter = 0 AND id IN (");
        int size = list.size();
        // Appends one ? per element, joined by commas: size 3 gives ?,?,? so the query ends IN
        // (?,?,?). An empty list leaves IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count must equal the number of placeholders so that every ? gets a binding.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size);
        // Bind indexes start at 1 and follow list order; a null element binds NULL, which matches
        // no id.
        int index = 1;
        for (Integer num : list) {
            if (num == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, num.intValue());
            }
            index++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Results come in whatever order SQLite returns, not in the order of the input list,
            // and a duplicated input does not repeat a row.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<Integer> getUsedParamChangesByName(List<String> list) {
        StringBuilder builder = StringBuilders.newBuilder("SELECT id FROM parameter WHERE used_parameter = 0 AND param_name IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size);
        int index = 1;
        for (String str : list) {
            if (str == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, str);
            }
            index++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Object insert(final List<ALocalParameter> list, Continuation<? super List<Long>> continuation) {
        // true sends the work to Room's transaction executor, since it writes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                // All rows go in within one transaction: every row that is not ignored is
                // committed, or none are if an exception escapes.
                ALocalParameterDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns one row id per input element, in input order, with -1 for each row
                    // that OR IGNORE skipped.
                    List<Long> insertAndReturnIdsList = ALocalParameterDao_Impl.this.__insertionAdapterOfALocalParameter.insertAndReturnIdsList(list);
                    ALocalParameterDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    // Commits only if setTransactionSuccessful was reached; otherwise the
                    // transaction rolls back.
                    ALocalParameterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final List<ALocalParameter> list, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                ALocalParameterDao_Impl.this.__db.beginTransaction();
                try {
                    // Total of rows changed across all elements; an element whose id has no row
                    // adds 0.
                    int handleMultiple = ALocalParameterDao_Impl.this.__updateAdapterOfALocalParameter.handleMultiple(list) + 0;
                    ALocalParameterDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handleMultiple);
                } finally {
                    ALocalParameterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
