/*
 * Defines the SQLite schema behind AWellDatabase and hands out its DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the four tables time_bucket, depth_bucket, parameter and
 * parameter_offset with their indexes, checks an existing file against the same layout, and on
 * each open stores the database handle and starts invalidation tracking before user callbacks run.
 * The four DAO getters each build one instance over this database on first use, guarded by a
 * volatile field and a lock on this object. clearAllTables, the invalidation tracker and the table
 * checks all work on the same four tables.
 */
package com.belvilin.rigvision.data.local;

import intrinsics.Intrinsics;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomutil.DBUtil;

import sqliteconfig.ConfigurationBuilder;

public final class AWellDatabase_Impl extends AWellDatabase {
    /**
     * Each DAO field starts null and is set at most once by its getter under the lock on this
     * object; volatile makes a field written by one thread visible to the unlocked null check in
     * another.
     */
    private volatile ALocalDepthBucketDao _aLocalDepthBucketDao;
    private volatile ALocalParameterDao _aLocalParameterDao;
    private volatile ALocalParameterOffsetDao _aLocalParameterOffsetDao;
    private volatile ALocalTimeBucketDao _aLocalTimeBucketDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate carries schema version 7, and the first hash string passed after it must
        // equal the one written into room_master_table in createAllTables, because RoomOpenHelper
        // compares the stored hash with it when the file is opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Rows are keyed by from_timestamp; each of the three timestamps has a zone id
                // column beside it, and every column is NOT NULL, so an insert with any missing
                // value fails.
                supportSQLiteDatabase.execSQL(
                        "CREATE TABLE IF NOT EXISTS `time_bucket` (`from_timestamp` INTEGER NOT NULL, `from_zone_id` TEXT NOT NULL, `to_timestamp` INTEGER NOT NULL, `to_zone_id` TEXT NOT NULL, `max_timestamp` INTEGER NOT NULL, `max_zone_id` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`from_timestamp`))");
                // This unique index covers the same column as the primary key, so a second row
                // with an equal from_timestamp is rejected either way.
                supportSQLiteDatabase.execSQL(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_time_bucket_from_timestamp` ON `time_bucket` (`from_timestamp`)");
                // The depth bounds are whole numbers while max_depth is stored as REAL, so a
                // fractional maximum can sit inside an integer range.
                supportSQLiteDatabase.execSQL(
                        "CREATE TABLE IF NOT EXISTS `depth_bucket` (`from_depth` INTEGER NOT NULL, `to_depth` INTEGER NOT NULL, `max_depth` REAL NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`from_depth`))");
                supportSQLiteDatabase.execSQL(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_depth_bucket_from_depth` ON `depth_bucket` (`from_depth`)");
                supportSQLiteDatabase.execSQL(
                        "CREATE TABLE IF NOT EXISTS `parameter` (`id` INTEGER NOT NULL, `data_type` INTEGER NOT NULL, `param_name` TEXT NOT NULL, `formal_name` TEXT NOT NULL, `english_unit` TEXT NOT NULL, `display_precision` INTEGER NOT NULL, `used_parameter` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // param_name is unique apart from the id key, so two rows with different ids but
                // the same name fail with a constraint error.
                supportSQLiteDatabase.execSQL(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_parameter_param_name` ON `parameter` (`param_name`)");
                supportSQLiteDatabase.execSQL(
                        "CREATE TABLE IF NOT EXISTS `parameter_offset` (`id` INTEGER NOT NULL, `depth_param_id` INTEGER NOT NULL, `depth_param_name` TEXT NOT NULL, `value_param_id` INTEGER NOT NULL, `value_param_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // This index is not unique, so several offset rows may name the same value
                // parameter.
                supportSQLiteDatabase.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_parameter_offset_value_param_name` ON `parameter_offset` (`value_param_name`)");
                supportSQLiteDatabase.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row has a fixed id, so INSERT OR REPLACE overwrites the same row and the
                // table never holds more than one hash.
                supportSQLiteDatabase.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6bee7993255c366ca4f2bd682e805bf')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only the four entity tables are dropped; room_master_table stays, and
                // createAllTables rewrites its row.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `time_bucket`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `depth_bucket`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `parameter`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `parameter_offset`");
                List list = AWellDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Callback callback = (Callback) it.next();
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = AWellDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).getClass();
                        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "db");
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set first so that the invalidation tracker and the user callbacks
                // that follow already see this open handle.
                AWellDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AWellDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = AWellDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // FTS sync triggers are removed before any migration step runs, so the steps alter
                // tables without old triggers firing.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each expected table here must mirror the CREATE statements above exactly: column
                // type, NOT NULL, primary key and index. Any mismatch returns false with the
                // Expected and Found dumps. The fourth argument of each Column is 1 only on the
                // column named in PRIMARY KEY.
                HashMap hashMap = new HashMap(7);
                hashMap.put("from_timestamp",
                        new TableInfo.Column("from_timestamp", "INTEGER", true, 1, null, 1));
                hashMap.put("from_zone_id",
                        new TableInfo.Column("from_zone_id", "TEXT", true, 0, null, 1));
                hashMap.put("to_timestamp",
                        new TableInfo.Column("to_timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("to_zone_id",
                        new TableInfo.Column("to_zone_id", "TEXT", true, 0, null, 1));
                hashMap.put("max_timestamp",
                        new TableInfo.Column("max_timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("max_zone_id",
                        new TableInfo.Column("max_zone_id", "TEXT", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                // The foreign-key set is empty because none of the CREATE statements declares a
                // foreign key, so the table read from the file must have none either.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2
                        .add(new TableInfo.Index("index_time_bucket_from_timestamp", true,
                                Arrays.asList("from_timestamp"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("time_bucket", hashMap, hashSet, hashSet2);
                TableInfo read =
                        TableInfo.read(supportSQLiteDatabase, "time_bucket");
                // TableInfo equality compares columns, foreign keys and indexes; the tables are
                // checked in order and the first mismatch returns at once, so later tables go
                // unchecked in that case.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "time_bucket(com.belvilin.rigvision.data.local.ALocalTimeBucket).\n Expected:\n"
                                    + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("from_depth",
                        new TableInfo.Column("from_depth", "INTEGER", true, 1, null, 1));
                hashMap2.put("to_depth",
                        new TableInfo.Column("to_depth", "INTEGER", true, 0, null, 1));
                hashMap2.put("max_depth", new TableInfo.Column("max_depth", "REAL", true, 0, null, 1));
                hashMap2.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4
                        .add(new TableInfo.Index("index_depth_bucket_from_depth", true,
                                Arrays.asList("from_depth"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("depth_bucket", hashMap2, hashSet3, hashSet4);
                TableInfo read2 =
                        TableInfo.read(supportSQLiteDatabase, "depth_bucket");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "depth_bucket(com.belvilin.rigvision.data.local.ALocalDepthBucket).\n Expected:\n"
                                    + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 0, null, 1));
                hashMap3.put("param_name", new TableInfo.Column("param_name", "TEXT", true, 0, null, 1));
                hashMap3.put("formal_name", new TableInfo.Column("formal_name", "TEXT", true, 0, null, 1));
                hashMap3.put("english_unit", new TableInfo.Column("english_unit", "TEXT", true, 0, null, 1));
                hashMap3.put("display_precision", new TableInfo.Column("display_precision", "INTEGER", true, 0, null, 1));
                hashMap3.put("used_parameter", new TableInfo.Column("used_parameter", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6
                        .add(new TableInfo.Index("index_parameter_param_name", true,
                                Arrays.asList("param_name"), Arrays.asList("ASC")));
                TableInfo tableInfo3 = new TableInfo("parameter", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "parameter");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "parameter(com.belvilin.rigvision.data.local.ALocalParameter).\n Expected:\n"
                                    + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("depth_param_id", new TableInfo.Column("depth_param_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("depth_param_name", new TableInfo.Column("depth_param_name", "TEXT", true, 0, null, 1));
                hashMap4.put("value_param_id", new TableInfo.Column("value_param_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("value_param_name", new TableInfo.Column("value_param_name", "TEXT", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(1);
                // The false flag matches the plain CREATE INDEX above; marking it unique here
                // would fail validation on every correctly built file.
                hashSet8
                        .add(new TableInfo.Index("index_parameter_offset_value_param_name", false,
                                Arrays.asList("value_param_name"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("parameter_offset", hashMap4, hashSet7, hashSet8);
                TableInfo read4 =
                        TableInfo.read(supportSQLiteDatabase, "parameter_offset");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "parameter_offset(com.belvilin.rigvision.data.local.ALocalParameterOffset).\n Expected:\n"
                                    + tableInfo4 + "\n Found:\n" + read4);
                }
                // Reached only when all four tables match, which lets RoomOpenHelper accept the
                // file.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e6bee7993255c366ca4f2bd682e805bf", "d2b12ee3099a6ad4ffd10c00d891099b");
        // The open helper is built from the caller's context and database name, with
        // roomOpenHelper as the callback, so create, upgrade and open events from the factory's
        // helper reach the delegate above.
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        ConfigurationBuilder configurationBuilder = new ConfigurationBuilder(context);
        configurationBuilder.name = databaseConfiguration.name;
        configurationBuilder.callback = roomOpenHelper;
        return databaseConfiguration.sqliteOpenHelperFactory.create(
                configurationBuilder.build());
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed,
        // since the deletes and VACUUM below can take long.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes run in one transaction, so they either all commit or, if one throws
            // before setTransactionSuccessful, all roll back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `time_bucket`");
            writableDatabase.execSQL("DELETE FROM `depth_bucket`");
            writableDatabase.execSQL("DELETE FROM `parameter`");
            writableDatabase.execSQL("DELETE FROM `parameter_offset`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally closes it even after a failed DELETE, and the
            // rollback then happens because success was never marked.
            super.endTransaction();
            // The full WAL checkpoint writes logged pages back into the main file before VACUUM
            // compacts it; the query cursor is closed at once since only its side effect is
            // needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so it is skipped when this call
            // ran nested in a caller's transaction that is still active.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views; only changes
        // to the four named tables are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "time_bucket", "depth_bucket", "parameter", "parameter_offset");
    }

    @Override
    public ALocalDepthBucketDao depthBucketDao() {
        ALocalDepthBucketDao aLocalDepthBucketDao;
        // Fast path without locking once the DAO exists.
        if (this._aLocalDepthBucketDao != null) {
            return this._aLocalDepthBucketDao;
        }
        synchronized (this) {
            // The second check under the lock stops two threads that both saw null from each
            // building their own instance.
            if (this._aLocalDepthBucketDao == null) {
                this._aLocalDepthBucketDao = new ALocalDepthBucketDao_Impl(this);
            }
            aLocalDepthBucketDao = this._aLocalDepthBucketDao;
        }
        return aLocalDepthBucketDao;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        ArrayList arrayList = new ArrayList();
        // Each object here is an auto-migration between the two schema versions its name gives.
        arrayList.add(new AWellDatabase_AutoMigration_1_2_Impl());
        arrayList.add(new AWellDatabase_AutoMigration_2_3_Impl());
        arrayList.add(new AWellDatabase_AutoMigration_4_5_Impl());
        return arrayList;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns an empty set, so no AutoMigrationSpec classes have to be supplied when the
        // database is built.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps each DAO interface to the type converter classes its implementation reports, so
        // Room can check that every required converter was provided.
        hashMap.put(ALocalTimeBucketDao.class, ALocalTimeBucketDao_Impl.getRequiredConverters());
        hashMap.put(ALocalDepthBucketDao.class, ALocalDepthBucketDao_Impl.getRequiredConverters());
        hashMap.put(ALocalParameterDao.class, ALocalParameterDao_Impl.getRequiredConverters());
        hashMap.put(ALocalParameterOffsetDao.class,
                ALocalParameterOffsetDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public ALocalParameterDao parameterDao() {
        ALocalParameterDao aLocalParameterDao;
        // Same lazy pattern as depthBucketDao: unlocked read first, then a locked re-check before
        // building the single instance.
        if (this._aLocalParameterDao != null) {
            return this._aLocalParameterDao;
        }
        synchronized (this) {
            if (this._aLocalParameterDao == null) {
                this._aLocalParameterDao = new ALocalParameterDao_Impl(this);
            }
            aLocalParameterDao = this._aLocalParameterDao;
        }
        return aLocalParameterDao;
    }

    @Override
    public ALocalParameterOffsetDao parameterOffsetDao() {
        ALocalParameterOffsetDao aLocalParameterOffsetDao;
        // Same lazy pattern as depthBucketDao, returning the one shared offset DAO.
        if (this._aLocalParameterOffsetDao != null) {
            return this._aLocalParameterOffsetDao;
        }
        synchronized (this) {
            if (this._aLocalParameterOffsetDao == null) {
                this._aLocalParameterOffsetDao = new ALocalParameterOffsetDao_Impl(this);
            }
            aLocalParameterOffsetDao = this._aLocalParameterOffsetDao;
        }
        return aLocalParameterOffsetDao;
    }

    @Override
    public ALocalTimeBucketDao timeBucketDao() {
        ALocalTimeBucketDao aLocalTimeBucketDao;
        // Same lazy pattern as depthBucketDao, returning the one shared time bucket DAO.
        if (this._aLocalTimeBucketDao != null) {
            return this._aLocalTimeBucketDao;
        }
        synchronized (this) {
            if (this._aLocalTimeBucketDao == null) {
                this._aLocalTimeBucketDao = new ALocalTimeBucketDao_Impl(this);
            }
            aLocalTimeBucketDao = this._aLocalTimeBucketDao;
        }
        return aLocalTimeBucketDao;
    }
}
