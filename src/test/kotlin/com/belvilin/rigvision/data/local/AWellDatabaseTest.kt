/*
 * Opens per-well Room databases from AWellDatabaseFactory under Robolectric and checks that rows
 * written through the time-bucket, depth-bucket, parameter and time-record DAOs read back equal to
 * what was written. Each test uses its own well id.
 */
package com.belvilin.rigvision.data.local

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class AWellDatabaseTest {
    private val factory = AWellDatabaseFactory(ApplicationProvider.getApplicationContext())

    @After
    fun closeDatabase() = factory.clearInstance()

    // Room refuses blocking queries on the main thread, so the DAOs are called from Dispatchers.IO.
    @Test
    fun bucketsAndParametersRoundTripThroughTheDaos() = runBlocking(Dispatchers.IO) {
        val db = factory.getInstance(1)

        val timeBucket = ALocalTimeBucket(1000L, "Z", 2000L, "Z", 1500L, "+02:00", ABucketStatus.CACHED)
        db.timeBucketDao().insert(arrayOf(timeBucket))
        assertEquals(timeBucket, db.timeBucketDao().getStatus(1000L))
        // Only 1000 finds the bucket; 2000, though also passed to its constructor, gives null.
        assertNull(db.timeBucketDao().getStatus(2000L))

        val depthBucket = ALocalDepthBucket(0L, 100L, 50.5, ABucketStatus.CACHING)
        db.depthBucketDao().insert(arrayOf(depthBucket))
        // The query range 0.0 to 100.0 matches the bucket built with 0 and 100.
        assertEquals(listOf(depthBucket), db.depthBucketDao().get(0.0, 100.0))

        val parameter = ALocalParameter(7, 1, "ROP", "Rate of penetration", "ft/h", 2, true)
        // insert returns a list of longs, here [7], matching the parameter's first constructor
        // argument.
        assertEquals(listOf(7L), db.parameterDao().insert(listOf(parameter)))
        assertEquals(listOf(parameter), db.parameterDao().getUsed())
        assertEquals(1, db.parameterDao().getCount())
    }

    @Test
    fun timeRecordKeepsItsValuesIncludingMissingOnes() = runBlocking(Dispatchers.IO) {
        val dao = factory.getInstance(2).timeRecordDao()
        // The table is rebuilt with VALUES_ARG set to 2 before use, matching the two values the
        // record carries, one of them null.
        dao.dropAndCreate(mapOf(ALocalTimeRecordDao.VALUES_ARG to 2))

        val time = OffsetDateTime.of(2024, 5, 1, 12, 0, 0, 0, ZoneOffset.UTC)
        val record = ALocalTimeRecord(time.toInstant().toEpochMilli(), "Z", false, 10.0, 12.5, listOf(1.5, null))
        dao.insert(listOf(record))

        assertEquals(listOf(record), dao.getLatest())
        val viewport = dao.select(time, time.plusMinutes(1), 1f, 1f, false)
        assertEquals(listOf(record), viewport.timeRecords)
    }
}
