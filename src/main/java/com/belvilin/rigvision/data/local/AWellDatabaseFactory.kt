/*
 * Keeps one open AWellDatabase at a time, chosen by an integer id and stored under the name dbWell
 * plus that id. All access goes through the factory's lock. Asking for a different id closes the
 * current database before opening the new one, so any reference obtained earlier is then closed.
 */
package com.belvilin.rigvision.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

class AWellDatabaseFactory(val appContext: Context) {

    @Volatile
    private var instanceId: Int? = null

    @Volatile
    private var instance: AWellDatabase? = null

    fun clearInstance() = synchronized(this) {
        this.instanceId = null
        this.instance?.close()
        this.instance = null
    }

    fun getInstance(id: Int): AWellDatabase = synchronized(this) {
        if (null == this.instanceId || id != this.instanceId) {
            instanceId = id
            instance?.close()
            this.instance = null
        }
        instance ?: create(id).also { instance = it }
    }

    /**
     * Steps 5 to 6 and 6 to 7 use the registered migrations, and any version with no path is
     * rebuilt destructively. createCustomTables runs right after build, and its first database
     * access opens the file and applies migrations before the record tables are created.
     */
    private fun create(id: Int): AWellDatabase {
        val dbName = "dbWell${id}"
        val dbBuilder = Room.databaseBuilder(
            appContext,
            AWellDatabase::class.java,
            dbName
        ).apply {
            addMigrations(AWellDatabase.MIGRATION_5_6)
            addMigrations(AWellDatabase.MIGRATION_6_7)
            fallbackToDestructiveMigration()
            setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        }

        val wellDb = dbBuilder.build()
        wellDb.createCustomTables()
        return wellDb
    }
}
