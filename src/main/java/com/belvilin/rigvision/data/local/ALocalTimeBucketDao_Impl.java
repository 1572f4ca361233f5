/*
 * Maps `time_bucket` rows to ALocalTimeBucket objects through Room. Each public method wraps its
 * work in a Callable and passes it to CoroutinesRoom.execute, so the caller suspends until the
 * result is ready. Writes use three statement holders built once in the constructor against the
 * same RoomDatabase: an insert-or-replace adapter, an update adapter keyed on `from_timestamp`,
 * and a shared DELETE statement. Reads build a pooled RoomSQLiteQuery, walk the cursor and create
 * one object per row. Status is stored as the enum's name text and converted both ways by a pair
 * of private switches, so every stored status must be one of the four names.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import dbutil.CursorColumns;
import dbutil.CursorUtil;

public final class ALocalTimeBucketDao_Impl implements ALocalTimeBucketDao {
   /**
    * Every method uses this one handle: reads query it, writes open and close transactions on it,
    * and the adapters below compile their statements against it.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter __insertionAdapterOfALocalTimeBucket;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfALocalTimeBucket;
   /**
    * Holds a compiled DELETE that deleteAll borrows with acquire and must return with release
    * after every call, including failed ones.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public ALocalTimeBucketDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfALocalTimeBucket = new EntityInsertionAdapter<ALocalTimeBucket>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE means that inserting a bucket whose key already exists removes the old
            // row and writes the new one instead of failing. The seven placeholders are filled in
            // column order by bind below.
            return "INSERT OR REPLACE INTO `time_bucket` (`from_timestamp`,`from_zone_id`,`to_timestamp`,`to_zone_id`,`max_timestamp`,`max_zone_id`,`status`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ALocalTimeBucket entity) {
            // Placeholder indexes start at 1 and follow the column list in createQuery. Timestamps
            // are primitive longs and are bound directly, while each zone id may be null and then
            // gets bindNull.
            statement.bindLong(1, entity.getFromTimestamp());
            if (entity.getFromZoneId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFromZoneId());
            }

            statement.bindLong(3, entity.getToTimestamp());
            if (entity.getToZoneId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getToZoneId());
            }

            statement.bindLong(5, entity.getMaxTimestamp());
            if (entity.getMaxZoneId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getMaxZoneId());
            }

            // Status is written as its name text. A null status makes the switch in
            // __ABucketStatus_enumToString throw NullPointerException, which fails the whole
            // insert.
            statement.bindString(7, ALocalTimeBucketDao_Impl.this.__ABucketStatus_enumToString(entity.getStatus()));
         }
      };
      this.__updateAdapterOfALocalTimeBucket = new EntityDeletionOrUpdateAdapter<ALocalTimeBucket>(database) {
         @Override
         public String createQuery() {
            // UPDATE OR ABORT stops and undoes this statement on a constraint violation. The WHERE
            // clause takes an eighth placeholder, so a bucket with no matching `from_timestamp`
            // updates zero rows and is not inserted.
            return "UPDATE OR ABORT `time_bucket` SET `from_timestamp` = ?,`from_zone_id` = ?,`to_timestamp` = ?,`to_zone_id` = ?,`max_timestamp` = ?,`max_zone_id` = ?,`status` = ? WHERE `from_timestamp` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ALocalTimeBucket entity) {
            statement.bindLong(1, entity.getFromTimestamp());
            if (entity.getFromZoneId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFromZoneId());
            }

            statement.bindLong(3, entity.getToTimestamp());
            if (entity.getToZoneId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getToZoneId());
            }

            statement.bindLong(5, entity.getMaxTimestamp());
            if (entity.getMaxZoneId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getMaxZoneId());
            }

            statement.bindString(7, ALocalTimeBucketDao_Impl.this.__ABucketStatus_enumToString(entity.getStatus()));
            // The key is bound twice with the same value, once for the SET and once for the WHERE,
            // so update never changes `from_timestamp` itself. For example, a bucket with
            // `from_timestamp` 1000 rewrites only the row at 1000.
            statement.bindLong(8, entity.getFromTimestamp());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Removes every row with no WHERE clause and takes no arguments, so the one compiled
            // statement can be reused unchanged on every call.
            String query = "DELETE FROM time_bucket";
            return query;
         }
      };
   }

   /**
    * Writes the enum as its constant name. Any constant not listed in the four cases reaches
    * default and throws IllegalArgumentException, so a new status must be added here and in
    * __ABucketStatus_stringToEnum together.
    */
   private String __ABucketStatus_enumToString(ABucketStatus statusIn) {
      String statusOut;
      switch (statusIn) {
         case PENDING:
            statusOut = "PENDING";
            break;
         case RETRIEVING:
            statusOut = "RETRIEVING";
            break;
         case CACHING:
            statusOut = "CACHING";
            break;
         case CACHED:
            statusOut = "CACHED";
            break;
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + statusIn);
      }

      return statusOut;
   }

   /**
    * Reverses __ABucketStatus_enumToString: the text "CACHING" reads back as
    * ABucketStatus.CACHING. Any other text, including a different case such as "cached", throws
    * IllegalArgumentException and aborts the read that hit it.
    */
   private ABucketStatus __ABucketStatus_stringToEnum(String statusIn) {
      ABucketStatus statusOut;
      // A null argument makes this switch throw NullPointerException.
      switch (statusIn) {
         case "PENDING":
            statusOut = ABucketStatus.PENDING;
            break;
         case "RETRIEVING":
            statusOut = ABucketStatus.RETRIEVING;
            break;
         case "CACHING":
            statusOut = ABucketStatus.CACHING;
            break;
         case "CACHED":
            statusOut = ABucketStatus.CACHED;
            break;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + statusIn);
      }

      return statusOut;
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> $completion) {
      // Passing true sends the Callable to Room's transaction executor, as all three write methods
      // do; the reads pass false.
      return CoroutinesRoom.execute(
         this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
               // The statement is borrowed before the transaction starts and returned in the outer
               // finally, so it goes back to its holder even when the delete or the transaction
               // throws.
               SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

               Unit _result;
               try {
                  __db.beginTransaction();

                  try {
                     _stmt.executeUpdateDelete();
                     // This is reached only if the delete succeeded; without it, endTransaction
                     // below rolls the delete back.
                     __db.setTransactionSuccessful();
                     _result = Unit.INSTANCE;
                  } finally {
                     __db.endTransaction();
                  }

                  return _result;
               } finally {
                  __preparedStmtOfDeleteAll.release(_stmt);
               }
            }
         }, $completion
      );
   }

   /**
    * Returns buckets whose start lies in the half-open range [from, to). With from 1000 and to
    * 2000, rows starting at 1000 and 1999 are returned but a row starting at 2000 is not, and from
    * >= to yields an empty list. The SQL has no ORDER BY, so callers must not rely on row order.
    */
   @Override
   public Object get(final long from, final long to, Continuation<? super List<ALocalTimeBucket>> $completion) {
      // Taken from Room's query pool with room for two arguments. It is released in the Callable's
      // finally, so it must not be used after the Callable ends.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM time_bucket WHERE from_timestamp >= ? AND from_timestamp < ?", 2);
      _statement.bindLong(1, from);
      _statement.bindLong(2, to);
      // Passing false means this single SELECT runs outside a transaction.
      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<List<ALocalTimeBucket>>() {
            @Override
            public List<ALocalTimeBucket> call() {
               Cursor _cursor = CursorUtil.query(__db, _statement);

               List<ALocalTimeBucket> _buckets;
               try {
                  // Column positions are looked up once by name before the loop instead of once
                  // per row. The row-reading code depends on all seven names being present in the
                  // SELECT * result.
                  int _cursorIndexOfFromTimestamp = CursorColumns.columnIndex(_cursor, "from_timestamp");
                  int _cursorIndexOfFromZoneId = CursorColumns.columnIndex(_cursor, "from_zone_id");
                  int _cursorIndexOfToTimestamp = CursorColumns.columnIndex(_cursor, "to_timestamp");
                  int _cursorIndexOfToZoneId = CursorColumns.columnIndex(_cursor, "to_zone_id");
                  int _cursorIndexOfMaxTimestamp = CursorColumns.columnIndex(_cursor, "max_timestamp");
                  int _cursorIndexOfMaxZoneId = CursorColumns.columnIndex(_cursor, "max_zone_id");
                  int _cursorIndexOfStatus = CursorColumns.columnIndex(_cursor, "status");
                  // The list is sized to the row count up front, and an empty result gives an
                  // empty list rather than null.
                  List<ALocalTimeBucket> _result = new ArrayList<>(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _tmpFromTimestamp = _cursor.getLong(_cursorIndexOfFromTimestamp);
                     String _tmpFromZoneId;
                     // Zone ids are nullable TEXT, so NULL is checked before getString; timestamps
                     // are read with getLong and have no null check.
                     if (_cursor.isNull(_cursorIndexOfFromZoneId)) {
                        _tmpFromZoneId = null;
                     } else {
                        _tmpFromZoneId = _cursor.getString(_cursorIndexOfFromZoneId);
                     }

                     long _tmpToTimestamp = _cursor.getLong(_cursorIndexOfToTimestamp);
                     String _tmpToZoneId;
                     if (_cursor.isNull(_cursorIndexOfToZoneId)) {
                        _tmpToZoneId = null;
                     } else {
                        _tmpToZoneId = _cursor.getString(_cursorIndexOfToZoneId);
                     }

                     long _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
                     String _tmpMaxZoneId;
                     if (_cursor.isNull(_cursorIndexOfMaxZoneId)) {
                        _tmpMaxZoneId = null;
                     } else {
                        _tmpMaxZoneId = _cursor.getString(_cursorIndexOfMaxZoneId);
                     }

                     // Status text goes through __ABucketStatus_stringToEnum, so a single row with
                     // unrecognised status text throws and fails the whole call instead of being
                     // skipped.
                     ABucketStatus _tmpStatus = ALocalTimeBucketDao_Impl.this.__ABucketStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                     _result.add(
                        new ALocalTimeBucket(_tmpFromTimestamp, _tmpFromZoneId, _tmpToTimestamp, _tmpToZoneId, _tmpMaxTimestamp, _tmpMaxZoneId, _tmpStatus)
                     );
                  }

                  _buckets = _result;
               } finally {
                  // Both calls run on success and on exceptions: the cursor is closed and the
                  // query object goes back to Room's pool.
                  _cursor.close();
                  _statement.release();
               }

               return _buckets;
            }
         }, $completion
      );
   }

   /**
    * Uses the same row mapping as get but with no filter, so it loads the entire table into one
    * in-memory list.
    */
   @Override
   public Object getAll(Continuation<? super List<ALocalTimeBucket>> $completion) {
      // Takes zero arguments because this SELECT has no placeholders, but it is still released in
      // the finally below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM time_bucket", 0);
      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<List<ALocalTimeBucket>>() {
            @Override
            public List<ALocalTimeBucket> call() {
               Cursor _cursor = CursorUtil.query(__db, _statement);

               List<ALocalTimeBucket> _buckets;
               try {
                  int _cursorIndexOfFromTimestamp = CursorColumns.columnIndex(_cursor, "from_timestamp");
                  int _cursorIndexOfFromZoneId = CursorColumns.columnIndex(_cursor, "from_zone_id");
                  int _cursorIndexOfToTimestamp = CursorColumns.columnIndex(_cursor, "to_timestamp");
                  int _cursorIndexOfToZoneId = CursorColumns.columnIndex(_cursor, "to_zone_id");
                  int _cursorIndexOfMaxTimestamp = CursorColumns.columnIndex(_cursor, "max_timestamp");
                  int _cursorIndexOfMaxZoneId = CursorColumns.columnIndex(_cursor, "max_zone_id");
                  int _cursorIndexOfStatus = CursorColumns.columnIndex(_cursor, "status");
                  List<ALocalTimeBucket> _result = new ArrayList<>(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _tmpFromTimestamp = _cursor.getLong(_cursorIndexOfFromTimestamp);
                     String _tmpFromZoneId;
                     if (_cursor.isNull(_cursorIndexOfFromZoneId)) {
                        _tmpFromZoneId = null;
                     } else {
                        _tmpFromZoneId = _cursor.getString(_cursorIndexOfFromZoneId);
                     }

                     long _tmpToTimestamp = _cursor.getLong(_cursorIndexOfToTimestamp);
                     String _tmpToZoneId;
                     if (_cursor.isNull(_cursorIndexOfToZoneId)) {
                        _tmpToZoneId = null;
                     } else {
                        _tmpToZoneId = _cursor.getString(_cursorIndexOfToZoneId);
                     }

                     long _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
                     String _tmpMaxZoneId;
                     if (_cursor.isNull(_cursorIndexOfMaxZoneId)) {
                        _tmpMaxZoneId = null;
                     } else {
                        _tmpMaxZoneId = _cursor.getString(_cursorIndexOfMaxZoneId);
                     }

                     ABucketStatus _tmpStatus = ALocalTimeBucketDao_Impl.this.__ABucketStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                     _result.add(
                        new ALocalTimeBucket(_tmpFromTimestamp, _tmpFromZoneId, _tmpToTimestamp, _tmpToZoneId, _tmpMaxTimestamp, _tmpMaxZoneId, _tmpStatus)
                     );
                  }

                  _buckets = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }

               return _buckets;
            }
         }, $completion
      );
   }

   /**
    * Returns the whole bucket whose `from_timestamp` equals from exactly, or null if there is
    * none. For example, from 1000 matches a bucket starting at 1000 but not one starting at 999.
    */
   @Override
   public Object getStatus(final long from, Continuation<? super ALocalTimeBucket> $completion) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM time_bucket WHERE from_timestamp = ?", 1);
      _statement.bindLong(1, from);
      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<ALocalTimeBucket>() {
            @Override
            public ALocalTimeBucket call() {
               Cursor _cursor = CursorUtil.query(__db, _statement);

               ALocalTimeBucket _bucket;
               try {
                  int _cursorIndexOfFromTimestamp = CursorColumns.columnIndex(_cursor, "from_timestamp");
                  int _cursorIndexOfFromZoneId = CursorColumns.columnIndex(_cursor, "from_zone_id");
                  int _cursorIndexOfToTimestamp = CursorColumns.columnIndex(_cursor, "to_timestamp");
                  int _cursorIndexOfToZoneId = CursorColumns.columnIndex(_cursor, "to_zone_id");
                  int _cursorIndexOfMaxTimestamp = CursorColumns.columnIndex(_cursor, "max_timestamp");
                  int _cursorIndexOfMaxZoneId = CursorColumns.columnIndex(_cursor, "max_zone_id");
                  int _cursorIndexOfStatus = CursorColumns.columnIndex(_cursor, "status");
                  ALocalTimeBucket _result;
                  // Only the first row is mapped, and an empty cursor leaves the result null.
                  if (_cursor.moveToFirst()) {
                     long _tmpFromTimestamp = _cursor.getLong(_cursorIndexOfFromTimestamp);
                     String _tmpFromZoneId;
                     if (_cursor.isNull(_cursorIndexOfFromZoneId)) {
                        _tmpFromZoneId = null;
                     } else {
                        _tmpFromZoneId = _cursor.getString(_cursorIndexOfFromZoneId);
                     }

                     long _tmpToTimestamp = _cursor.getLong(_cursorIndexOfToTimestamp);
                     String _tmpToZoneId;
                     if (_cursor.isNull(_cursorIndexOfToZoneId)) {
                        _tmpToZoneId = null;
                     } else {
                        _tmpToZoneId = _cursor.getString(_cursorIndexOfToZoneId);
                     }

                     long _tmpMaxTimestamp = _cursor.getLong(_cursorIndexOfMaxTimestamp);
                     String _tmpMaxZoneId;
                     if (_cursor.isNull(_cursorIndexOfMaxZoneId)) {
                        _tmpMaxZoneId = null;
                     } else {
                        _tmpMaxZoneId = _cursor.getString(_cursorIndexOfMaxZoneId);
                     }

                     ABucketStatus _tmpStatus = ALocalTimeBucketDao_Impl.this.__ABucketStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                     _result = new ALocalTimeBucket(_tmpFromTimestamp, _tmpFromZoneId, _tmpToTimestamp, _tmpToZoneId, _tmpMaxTimestamp, _tmpMaxZoneId, _tmpStatus);
                  } else {
                     _result = null;
                  }

                  _bucket = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }

               return _bucket;
            }
         }, $completion
      );
   }

   /**
    * Writes all buckets in one transaction, so either every row is inserted or replaced, or none
    * is if any bind or insert throws. An empty array commits nothing.
    */
   @Override
   public Object insert(final ALocalTimeBucket[] buckets, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(
         this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
               __db.beginTransaction();

               Unit _result;
               try {
                  // Runs the OR REPLACE statement once for each element of the array.
                  __insertionAdapterOfALocalTimeBucket.insert(buckets);
                  __db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  // Always ends the transaction: it commits only if setTransactionSuccessful was
                  // reached and otherwise rolls back.
                  __db.endTransaction();
               }

               return _result;
            }
         }, $completion
      );
   }

   /**
    * Updates each bucket matched by `from_timestamp` inside one transaction. The count of changed
    * rows from handleMultiple is discarded, so buckets that matched nothing pass silently.
    */
   @Override
   public Object update(final ALocalTimeBucket[] buckets, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(
         this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
               __db.beginTransaction();

               Unit _result;
               try {
                  __updateAdapterOfALocalTimeBucket.handleMultiple(buckets);
                  __db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  __db.endTransaction();
               }

               return _result;
            }
         }, $completion
      );
   }

   /**
    * Returns an empty list because no type converters are required; status conversion is done by
    * the private helpers above.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
