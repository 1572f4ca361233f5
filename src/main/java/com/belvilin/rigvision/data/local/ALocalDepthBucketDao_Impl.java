/*
 * Implements ALocalDepthBucketDao on a RoomDatabase and maps each bucket to a depth_bucket row of
 * from_depth, to_depth, max_depth and status, with status stored as the enum name. The insert,
 * update and delete statements are built once in the constructor and reused. Each read acquires
 * its own RoomSQLiteQuery and releases it after the cursor closes. Every method hands a Callable
 * to CoroutinesRoom.execute, passing true for writes and false for reads, so the caller suspends
 * until the work ends. Writes run inside a transaction that commits only once
 * setTransactionSuccessful is reached.
 */
package com.belvilin.rigvision.data.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ALocalDepthBucketDao_Impl implements ALocalDepthBucketDao {
    /**
     * All adapters, shared statements, queries and transactions go through this one database.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfALocalDepthBucket;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfALocalDepthBucket;

    public ALocalDepthBucketDao_Impl(final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfALocalDepthBucket = new EntityInsertionAdapter<ALocalDepthBucket>(db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that conflicts with an existing one on a
                // unique constraint replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `depth_bucket` (`from_depth`,`to_depth`,`max_depth`,`status`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ALocalDepthBucket bucket) {
                // Placeholders are bound 1-based in column order; status is bound as its name, so
                // CACHING is stored as "CACHING".
                statement.bindLong(1, bucket.getFromDepth());
                statement.bindLong(2, bucket.getToDepth());
                statement.bindDouble(3, bucket.getMaxDepth());
                statement.bindString(4, ALocalDepthBucketDao_Impl.this.__ABucketStatus_enumToString(bucket.getStatus()));
            }
        };
        this.__updateAdapterOfALocalDepthBucket = new EntityDeletionOrUpdateAdapter<ALocalDepthBucket>(db) {
            @Override
            public String createQuery() {
                // Rows are matched by from_depth; a bucket with no matching row changes nothing,
                // and OR ABORT makes a constraint violation abort the statement.
                return "UPDATE OR ABORT `depth_bucket` SET `from_depth` = ?,`to_depth` = ?,`max_depth` = ?,`status` = ? WHERE `from_depth` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ALocalDepthBucket bucket) {
                statement.bindLong(1, bucket.getFromDepth());
                statement.bindLong(2, bucket.getToDepth());
                statement.bindDouble(3, bucket.getMaxDepth());
                statement.bindString(4, ALocalDepthBucketDao_Impl.this.__ABucketStatus_enumToString(bucket.getStatus()));
                // The WHERE key is the bucket's own from_depth, the same value written to the
                // column, so update cannot move a bucket to a different from_depth.
                statement.bindLong(5, bucket.getFromDepth());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // The statement takes no parameters, so one shared instance can be acquired and
                // released on each call.
                return "DELETE FROM depth_bucket";
            }
        };
    }

    /**
     * Each of the four constants maps to its exact name, which __ABucketStatus_stringToEnum
     * reverses; a null status fails in the switch with NullPointerException before any case is
     * reached.
     */
    private String __ABucketStatus_enumToString(ABucketStatus status) {
        switch (status) {
            case PENDING:
                return "PENDING";
            case RETRIEVING:
                return "RETRIEVING";
            case CACHING:
                return "CACHING";
            case CACHED:
                return "CACHED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
        }
    }

    /**
     * Matching is case-sensitive, so "cached" or any other unknown text raises
     * IllegalArgumentException, and a null column value fails with NullPointerException; either
     * one ends the whole read.
     */
    private ABucketStatus __ABucketStatus_stringToEnum(String str) {
        switch (str) {
            case "RETRIEVING":
                return ABucketStatus.RETRIEVING;
            case "PENDING":
                return ABucketStatus.PENDING;
            case "CACHING":
                return ABucketStatus.CACHING;
            case "CACHED":
                return ABucketStatus.CACHED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    /**
     * No converter classes are listed because the status column is converted by the private enum
     * methods above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back to the shared pool even if the delete or the
                // transaction throws.
                SupportSQLiteStatement statement = ALocalDepthBucketDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    ALocalDepthBucketDao_Impl.this.__db.beginTransaction();
                    try {
                        // The affected-row count is discarded, so clearing an empty table
                        // completes normally.
                        statement.executeUpdateDelete();
                        ALocalDepthBucketDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ALocalDepthBucketDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ALocalDepthBucketDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object get(double fromDepth, double toDepth, Continuation<? super List<ALocalDepthBucket>> continuation) {
        // The range is half-open: fromDepth 100.0 and toDepth 200.0 return buckets whose
        // from_depth is 100 through 199 but not 200, in whatever order SQLite yields, since there
        // is no ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM depth_bucket WHERE from_depth >= ? AND from_depth < ?", 2);
        _statement.bindDouble(1, fromDepth);
        _statement.bindDouble(2, toDepth);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ALocalDepthBucket>>() {
            @Override
            public List<ALocalDepthBucket> call() {
                Cursor cursor = DBUtil.query(ALocalDepthBucketDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once before the loop; a missing column
                    // throws IllegalArgumentException instead of reading the wrong column.
                    int fromDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_depth");
                    int toDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_depth");
                    int maxDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_depth");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    // The list is presized to the row count; no matching rows gives an empty list,
                    // never null.
                    ArrayList<ALocalDepthBucket> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ALocalDepthBucket(cursor.getLong(fromDepthIndex), cursor.getLong(toDepthIndex), cursor.getDouble(maxDepthIndex), ALocalDepthBucketDao_Impl.this.__ABucketStatus_stringToEnum(cursor.getString(statusIndex))));
                    }
                    return list;
                } finally {
                    // The cursor is closed and the query released in finally, so both happen even
                    // when a status string fails to convert.
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<ALocalDepthBucket>> continuation) {
        // Uses the same row mapping as get but has no WHERE clause, so every stored bucket is
        // returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM depth_bucket", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ALocalDepthBucket>>() {
            @Override
            public List<ALocalDepthBucket> call() {
                Cursor cursor = DBUtil.query(ALocalDepthBucketDao_Impl.this.__db, _statement, false, null);
                try {
                    int fromDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_depth");
                    int toDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_depth");
                    int maxDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_depth");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    ArrayList<ALocalDepthBucket> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ALocalDepthBucket(cursor.getLong(fromDepthIndex), cursor.getLong(toDepthIndex), cursor.getDouble(maxDepthIndex), ALocalDepthBucketDao_Impl.this.__ABucketStatus_stringToEnum(cursor.getString(statusIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStatus(long fromDepth, Continuation<? super ALocalDepthBucket> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM depth_bucket WHERE from_depth = ?", 1);
        _statement.bindLong(1, fromDepth);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<ALocalDepthBucket>() {
            @Override
            public ALocalDepthBucket call() {
                // bucket stays null when no row matches, so the caller receives null for an
                // unknown from_depth; only the first row is read.
                ALocalDepthBucket bucket = null;
                Cursor cursor = DBUtil.query(ALocalDepthBucketDao_Impl.this.__db, _statement, false, null);
                try {
                    int fromDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from_depth");
                    int toDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to_depth");
                    int maxDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_depth");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    if (cursor.moveToFirst()) {
                        bucket = new ALocalDepthBucket(cursor.getLong(fromDepthIndex), cursor.getLong(toDepthIndex), cursor.getDouble(maxDepthIndex), ALocalDepthBucketDao_Impl.this.__ABucketStatus_stringToEnum(cursor.getString(statusIndex)));
                    }
                    return bucket;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final ALocalDepthBucket[] statuses, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole array is inserted in one transaction, so a failure on any row ends it
                // without setTransactionSuccessful and no row of the batch is kept.
                ALocalDepthBucketDao_Impl.this.__db.beginTransaction();
                try {
                    ALocalDepthBucketDao_Impl.this.__insertionAdapterOfALocalDepthBucket.insert(statuses);
                    ALocalDepthBucketDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ALocalDepthBucketDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final ALocalDepthBucket[] statuses, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ALocalDepthBucketDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per bucket inside this one transaction,
                    // so the updates commit together or not at all.
                    ALocalDepthBucketDao_Impl.this.__updateAdapterOfALocalDepthBucket.handleMultiple(statuses);
                    ALocalDepthBucketDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ALocalDepthBucketDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
