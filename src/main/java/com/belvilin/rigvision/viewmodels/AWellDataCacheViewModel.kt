/*
 * Keeps a local cache of one well's drilling data, split into time buckets and depth buckets that
 * live in two sorted in-memory sets and in database tables. A chart asks for a window through
 * requestTimeRange or requestDepthRange. The buckets covering that window are found or created and
 * queued on bucketQueue, whose loader calls loadBucket. Each load fetches the bucket from the API,
 * stores its records through the DAOs, records the bucket's status and emits it on timeFlow or
 * depthFlow. Realtime buckets take the same path but pull the records newer than the last known
 * time, and each realtime time load also feeds the realtime depth bucket. Well bounds, the newest
 * record, the pending request count, connection state and last-time text are published as
 * LiveData, many under several alias names; while the DAO fields are null, the null-safe calls
 * skip storage and loads leave buckets PENDING.
 */
package com.belvilin.rigvision.viewmodels

import I0.BindingAdapters
import Y3.D_2
import android.icu.text.DateTimePatternGenerator
import android.util.Log
import android.util.Range
import androidx.lifecycle.I
import com.belvilin.rigvision.ui.Event
import androidx.lifecycle.K_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvilin.rigvision.data.ADepthOffsetUpdate
import com.belvilin.rigvision.data.AWellData
import com.belvilin.rigvision.data.AWellRecord
import com.belvilin.rigvision.data.api.ARealtimeDataRequest
import com.belvilin.rigvision.data.api.AWellDepthDataRequest
import com.belvilin.rigvision.data.api.AWellTimeDataRequest
import com.belvilin.rigvision.data.domain.ACacheBucket
import com.belvilin.rigvision.data.domain.ADepthBucket
import com.belvilin.rigvision.data.domain.ATimeBucket
import com.belvilin.rigvision.data.local.ABucketStatus
import com.belvilin.rigvision.data.local.ALocalDepthBucket
import com.belvilin.rigvision.data.local.ALocalDepthBucketDao
import com.belvilin.rigvision.data.local.ALocalDepthRecord
import com.belvilin.rigvision.data.local.ALocalDepthRecordDao
import com.belvilin.rigvision.data.local.ALocalParameter
import com.belvilin.rigvision.data.local.ALocalParameterDao
import com.belvilin.rigvision.data.local.ALocalTimeBucket
import com.belvilin.rigvision.data.local.ALocalTimeBucketDao
import com.belvilin.rigvision.data.local.ALocalTimeRecord
import com.belvilin.rigvision.data.local.ALocalTimeRecordDao
import com.belvilin.rigvision.data.local.AWellDatabase
import com.belvilin.rigvision.data.local.AWellDatabaseFactory
import api.RigvisionApi
import app.alerts.state.AppBackgroundHolder
import app.alerts.state.BucketLoader
import app.alerts.state.BucketStack
import app.alerts.state.DataState
import app.alerts.state.LoginPreferences
import app.alerts.handlers.CancelTimerTask
import app.alerts.handlers.LatestDepthLoadJob
import app.alerts.handlers.LoadState
import app.alerts.handlers.RealtimeDepthLookup
import app.alerts.handlers.RealtimeStampTask
import app.alerts.handlers.WellDepthFetchTask
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ConcurrentModificationException
import java.util.SortedSet
import java.util.Timer
import java.util.TreeSet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * dispatcher is the context the bucket queue and most range and reload jobs run on; currentSession
 * is read once, only for its stdTime preference.
 */
class AWellDataCacheViewModel(
    val apiService: RigvisionApi,
    @JvmField val dispatcher: CoroutineContext,
    val databaseFactory: AWellDatabaseFactory,
    private val appBackgroundService: AppBackgroundHolder,
    currentSession: LoginPreferences
) : ViewModel() {

    /**
     * Null until assigned from outside; database is used only for its parameter offsets during
     * realtime depth caching, and each DAO call below is skipped while its field is null.
     */
    var database: AWellDatabase? = null
    var timeRecordDao: ALocalTimeRecordDao? = null
    var timeBucketDao: ALocalTimeBucketDao? = null
    var depthRecordDao: ALocalDepthRecordDao? = null
    var depthBucketDao: ALocalDepthBucketDao? = null
    var parameterDao: ALocalParameterDao? = null

    @JvmField var label: String? = null
    /**
     * Configured in init so that pushed buckets load through loadBucket on viewModelScope;
     * loadBucket decrements its pendingCount after each load.
     */
    @JvmField val bucketQueue = BucketStack()

    var parameterJob: ScheduledFuture<*>? = null

    /**
     * Stays -1 until a well is selected; every API call in this class passes it.
     */
    var wellId: Int = -1

    /**
     * Lookups here scan in iteration order with firstOrNull, and every read or write is guarded by
     * synchronized on the set itself.
     */
    private val timeBuckets = TreeSet<ATimeBucket>()
    private val depthBuckets = TreeSet<ADepthBucket>()

    /**
     * Number of non-realtime time loads that may still raise resolution; it counts down from 10
     * and stops at 0.
     */
    private var sampleBudget: Int = 10
    /**
     * Expected spacing between samples, in seconds for time data. It starts at 1, is only ever
     * raised, and also divides depth gaps in the depth hole check.
     */
    private var resolution: Int = 1
    /**
     * Depth gap, in hole-depth units, above which the depth hole check counts missing samples.
     */
    private val minGap: Int = 4

    /**
     * When non-null, realtime depth loads check for lagging records and apply parameter offsets;
     * when null, a realtime time bucket with no parameter names is pushed back on the queue.
     */
    var realtimeJob: ScheduledFuture<*>? = null
    @JvmField var realtimeEnabled = false

    /**
     * The well's earliest and latest data times, set by fetchTimeBounds and extended by
     * cacheTimeBucket when newer records arrive.
     */
    private val timeRangeLive = K_2<Range<OffsetDateTime>?>()
    @JvmField
    val timeRange: I<Range<OffsetDateTime>?> = timeRangeLive
    /** The well's time bounds, as the strip chart screen reads them: timeRange. */
    @JvmField
    val dateBounds: LiveData<Range<OffsetDateTime>?> = timeRangeLive
    /**
     * The well's maximum hole depth. fetchMaxDepth posts it (null when the request fails), and
     * cacheDepthBucket raises it from incoming records.
     */
    val depthRangeLive = K_2<Double?>()
    @JvmField
    val maxDepth: I<Double?> = depthRangeLive
    /** maxDepth, for the Java callers that read it through its getter. */
    fun getMaxDepth(): I<Double?> = maxDepth
    /** The well's maximum depth, as the strip chart update reads it: maxDepth. */
    @JvmField
    val depthRangeLiveAlias: I<Double?> = depthRangeLive
    /** The well's maximum depth, as the jump-to sheet reads it: maxDepth. */
    @JvmField
    val latestDepth: I<Double?> = depthRangeLive
    /**
     * Holds an AWellData with only the newest record, not a whole bucket.
     */
    @JvmField
    val timeDataLive = K_2<AWellData?>()
    val latestTimeData: LiveData<AWellData?> = timeDataLive
    /** The latest well data, as the strip chart screen observes it: latestTimeData. */
    @JvmField
    val depthData: LiveData<AWellData?> = timeDataLive

    private val loadState = MutableLiveData(LoadState.NONE)
    val cacheState: LiveData<LoadState> = loadState
    /** The cache load state, as the strip chart screen observes it: cacheState. */
    @JvmField
    val timeData: LiveData<LoadState> = loadState
    /**
     * Mirrors activeRequests through adjustPendingCount.
     */
    private val pendingCount = MutableLiveData(0)
    val pendingRequests: LiveData<Int> = pendingCount

    val loadingFlag = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingFlag

    private val useStd = currentSession.prefs.stdTime
    /** The stdTime preference, as the strip chart screen reads it: useStd. */
    @JvmField
    val useStdTime = useStd

    /**
     * Formats the realtime last-time text, with a 12-hour or 24-hour clock chosen by useStd.
     */
    @JvmField val dateFormat = if (useStd) STD_TIME_FORMATTER else TIME_FORMATTER

    /**
     * Taken from the zone of the first realtime stamp received and kept from then on.
     */
    @JvmField var zoneId: ZoneId? = null
    /**
     * Newest realtime stamp shown so far; it only advances while readyFlag is not false.
     */
    @JvmField var lastRealtimeTime: OffsetDateTime? = null
    private var tickTimer: Timer? = null


    @JvmField val lastTimeText = K_2<String?>(null)
    val lastTime: LiveData<String?> = lastTimeText
    /**
     * Set to SUCCESS by each realtime response that carries times, and to ERROR when a realtime
     * request fails.
     */
    @JvmField val connectionStatus = K_2(DataState.SUCCESS)
    val connectionState: LiveData<DataState> = connectionStatus
    @JvmField
    val errorMessage = K_2<String?>(null)
    val error: LiveData<String?> = errorMessage

    /** Shared flow for time buckets */
    private val timeChannel = MutableSharedFlow<ATimeBucket>()
    /**
     * Neither flow has replay or buffer, so emit suspends until active collectors take the bucket;
     * with no collectors, the emitted bucket is dropped.
     */
    val timeFlow: SharedFlow<ATimeBucket> = timeChannel.asSharedFlow()

    /** Shared flow for depth buckets */
    private val depthChannel = MutableSharedFlow<ADepthBucket>()
    val depthFlow: SharedFlow<ADepthBucket> = depthChannel.asSharedFlow()

    /**
     * Realtime text updates happen only while this is not false; both null and true allow them.
     */
    @JvmField val readyFlag = K_2(false)
    /** Set when the well's data were reloaded after a track change; the track screen clears it. */
    @JvmField val dataReloaded = K_2(false)
    /** Posted when the user has been signed out on purpose; the screens then go to sign-in. Nothing in the view model posts it yet. */
    @JvmField val intentionallySignedOut = MutableLiveData<Event<Unit>>()
    /**
     * Atomic tally of in-flight work. Its value, not pendingCount's own, is what
     * adjustPendingCount finally posts.
     */
    private val activeRequests = AtomicInteger(0)

    var parameters = listOf<ALocalParameter>()

    /**
     * When set, the strip chart tracks mark each trace path with the status of its cache bucket (a
     * diagnostic aid).
     */
    var showBuckets = false

    /** connectionState, under the name the pipe tally screen observes (timeDataLiveAlias below). */
    val connectionStatusAlias: LiveData<DataState> = connectionStatus

    /**
     * Created in init; cancelled on a failed realtime request and in onCleared.
     */
    @JvmField var connectionTimer: Timer? = null

    /** The cache load state, as the main activity's cleared-cache handler resets it: cacheState. */
    @JvmField
    val dataCacheState: MutableLiveData<LoadState> = loadState

    /** Runs the realtime poll and the parameter caching (jobs.CacheRefreshTask) of the selected well. */
    val executor: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    /**
     * The queue is cleared and wired to this view model before any screen can push buckets, so
     * every bucket it loads goes through loadBucket on viewModelScope.
     */
    init {
        bucketQueue.clear()
        bucketQueue.dirty = false
        bucketQueue.scope = viewModelScope
        bucketQueue.dispatcher = dispatcher
        bucketQueue.loader = BucketLoader(::loadBucket)
        bucketQueue.backgroundService = appBackgroundService

        connectionTimer?.cancel()
        // The timer thread is not a daemon; CancelTimerTask first runs after 21 seconds and then
        // every 21 seconds.
        connectionTimer = Timer("connectionStatusTimer", false).apply {
            scheduleAtFixedRate(
                CancelTimerTask(this@AWellDataCacheViewModel, 1),
                21000L,
                21000L
            )
        }
    }

    /**
     * Empties the four bucket and record tables and both in-memory sets, but not the parameter
     * table. clearUi chooses between the two cleared states that screens observe.
     */
    suspend fun clearAllData(clearUi: Boolean) {
        depthBucketDao?.deleteAll()
        depthRecordDao?.deleteAll()
        timeBucketDao?.deleteAll()
        timeRecordDao?.deleteAll()
        timeBuckets.clear()
        depthBuckets.clear()
        if (clearUi) loadState.postValue(LoadState.DATA_CLEARED)
            else loadState.postValue(LoadState.DATA_CLEARED_NO_PROMPT)
    }

    /**
     * Sends each bucket to its type's caching method. pendingCount drops by one after the call
     * even when caching returned false, so a failed bucket is not counted as still pending.
     */
    private suspend fun loadBucket(bucket: ACacheBucket) {
        if (bucket is ATimeBucket) cacheTimeBucket(bucket)
            else if (bucket is ADepthBucket) cacheDepthBucket(bucket, null)
        bucketQueue.pendingCount--
    }

    /**
     * cancel(true) interrupts the caching task if it is running on the executor.
     */
    fun stopParameterCaching() {
        Log.d(TAG, "Stop parameter caching: wellId=$wellId")
        // cancel any existing job
        parameterJob?.cancel(true)
        parameterJob = null
    }

    /**
     * Stops every job and timer this class owns and permanently shuts down the executor. The
     * database instance is released through the factory; the DAO fields keep their references.
     */
    override fun onCleared() {
        stopParameterCaching()

        realtimeJob?.cancel(true)
        realtimeJob = null
        connectionTimer?.cancel()

        tickTimer?.cancel()
        executor.shutdownNow()

        timeBuckets.clear()
        depthBuckets.clear()
        databaseFactory.clearInstance()
    }

    /**
     * Walks from the bucket holding startDepth in steps of 1000 from each bucket's start, creating
     * missing buckets, until a start reaches endDepth. For example, if the bucket found for 2350
     * spans 2000 to 3000 and endDepth is 4100, the lookups at 3000, 4000 and 5000 yield out =
     * 2000, 3000, 4000. The first bucket is always looked up or created, even when it is not
     * added.
     */
    fun collectDepthBuckets(
        out: ArrayList<ADepthBucket>,
        startDepth: Double,
        endDepth: Double
    ) {
        var cursor = findDepthBucket(startDepth)
        while (cursor.fromDepth < endDepth) {
            out.add(cursor)
            cursor = findDepthBucket(cursor.fromDepth.toDouble() + 1000L)
        }
    }

    /**
     * Same walk for time, stepping by ATimeBucket.BUCKET_TIME_DURATION from each bucket's start;
     * every missing bucket is created and kept in timeBuckets.
     */
    fun collectTimeBuckets(
        out: ArrayList<ATimeBucket>,
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ) {
        var cursor = findTimeBucket(startTime)
        while (cursor.fromTime < endTime) {
            out.add(cursor)
            cursor = findTimeBucket(cursor.fromTime + ATimeBucket.BUCKET_TIME_DURATION)
        }
    }

    /**
     * Builds a range from upper minus 3000 to lower plus 3000 and takes the buckets stored between
     * those depths. If that set is smaller than the whole set, it replaces depthBuckets, which
     * drops the others from memory, and the new range is returned. Otherwise the result is null.
     * For example, 10000..14000 gives 11000..13000.
     */
    fun refreshDepthRange(currentDepthRange: Range<Long>): Range<Long>? {
        val newRange = Range(
            currentDepthRange.upper - 3000L,
            currentDepthRange.lower + 3000L
        )
        subDepthBuckets(newRange.lower, newRange.upper)?.let {
            if (depthBuckets.size > it.size) {
                synchronized(depthBuckets) {
                    depthBuckets.clear()
                    depthBuckets.addAll(it)
                }
                return newRange
            }
        }
        return null
    }

    /**
     * Same pruning for time, with 36 hours in place of 3000: a current range of 00:00 to 80:00
     * hours gives 44:00 to 36:00 style offsets, that is upper minus 36 h and lower plus 36 h, and
     * only a smaller subset replaces timeBuckets.
     */
    fun refreshTimeRange(currentTimeRange: Range<OffsetDateTime>): Range<OffsetDateTime>? {
        val newRange = Range(
            currentTimeRange.upper - THIRTY_SIX_HOURS_DURATION,
            currentTimeRange.lower + THIRTY_SIX_HOURS_DURATION
        )
        timeBucketsBetween(newRange.lower, newRange.upper)?.let {
            if (timeBuckets.size > it.size) {
                synchronized(timeBuckets) {
                    timeBuckets.clear()
                    timeBuckets.addAll(it)
                }
                return newRange
            }
        }
        return null
    }

    /**
     * Takes this view model's monitor first and then depthBuckets' lock inside refreshDepthRange.
     */
    @Synchronized
    /** refreshDepthRange, under the name the strip chart screen calls. */
    fun clampDepthRange(currentDepthRange: Range<Long>): Range<Long>? = refreshDepthRange(currentDepthRange)

    /** refreshTimeRange, under the name the strip chart screen calls. */
    fun clampDateRange(currentTimeRange: Range<OffsetDateTime>): Range<OffsetDateTime>? = refreshTimeRange(currentTimeRange)

    /**
     * Only non-realtime buckets match, with fromDepth inclusive and toDepth exclusive. A depth in
     * no bucket gets a new ofDepth bucket that is added to the set, so repeated calls reuse it.
     */
    private fun findDepthBucket(startDepth: Double): ADepthBucket {
        synchronized(depthBuckets) {
            return depthBuckets.firstOrNull {
                !it.realtime && startDepth >= it.fromDepth && startDepth < it.toDepth
            } ?: ADepthBucket.ofDepth(startDepth).also { depthBuckets.add(it) }
        }
    }

    /**
     * Same lookup for time, with fromTime inclusive and toTime exclusive.
     */
    @Synchronized
    private fun findTimeBucket(startTime: OffsetDateTime): ATimeBucket {
        synchronized(timeBuckets) {
            var b: ATimeBucket? = null
            try {
                b = timeBuckets.firstOrNull {
                    !it.realtime && startTime >= it.fromTime && startTime < it.toTime
                }
            } catch (e: ConcurrentModificationException) {
                // set changed while iterating: a new bucket is created below
            }
            // When the set changed during the scan, b stays null and a fresh bucket is created and
            // added.
            return b ?: ATimeBucket.ofTime(startTime).also { timeBuckets.add(it) }
        }
    }

    /**
     * first is the first bucket ending after startDepth, and last is the first ending after
     * endDepth; a copy of both and everything between is returned. Buckets 0-1000, 1000-2000 and
     * 2000-3000 with 500..1500 give the first two. The result is null when the set is empty or no
     * bucket ends beyond endDepth.
     */
    @Synchronized
    fun subDepthBuckets(startDepth: Long, endDepth: Long): SortedSet<ADepthBucket>? {
        synchronized(depthBuckets) {
            if (depthBuckets.size == 0) return null
            val first = depthBuckets.firstOrNull { it.toDepth > startDepth } ?: return null
            val last = depthBuckets.firstOrNull { it.toDepth > endDepth } ?: return null
            val sub = depthBuckets.subSet(first, true, last, true)
            return sub.toSortedSet()
        }
    }

    /**
     * The upper end comes from current, then the fetched max depth; with neither, current is
     * returned unchanged. The result spans three times rangeSpan around the midpoint. For example,
     * 1000..1400 with span 400 gives mid 1200 and 600..1800, and a known max of 1500 cuts that to
     * 600..1500.
     */
    private suspend fun computeDepthRange(
        current: Range<Double>,
        rangeSpan: Long
    ): Range<Double>? {
        val maxDepth = current.upper
            ?: fetchMaxDepth(true)
            ?: return current   // no max depth available: keep the current range

        val lowerDepth = current.lower ?: (maxDepth - 400L)
        val midDepth = ((maxDepth - lowerDepth) / 2 + lowerDepth)
        val halfRange = rangeSpan / 2

        var lowerBound = midDepth - halfRange - rangeSpan
        var upperBound = midDepth + halfRange + rangeSpan
        depthRangeLive.value?.let {
            if (upperBound > it) {
                upperBound = it
            }
            // Applies when the known max lies below the lower bound; the window becomes rangeSpan
            // wide and ends at the max.
            if (lowerBound > upperBound) {
                lowerBound = upperBound - rangeSpan
            }
        }
        return Range(lowerBound, upperBound)
    }

    /**
     * Calls the API only when no max is known or scroll is set, and keeps the larger of the known
     * and returned depths. A failed call posts null, which clears the known max. Without a fetch,
     * the cached value is returned as is.
     */
    private suspend fun fetchMaxDepth(scroll: Boolean): Double? {
        val currentTime = System.currentTimeMillis()
        var depth: Double? = null
        if (depthRangeLive.value == null || scroll) {
            val result = apiService.getWellMaxDepth(wellId)
            val data = result.body()
            if (result.isSuccessful && data != null) {
                // postValue applies later on the main thread, so a read of depthRangeLive.value
                // right after this can still see the old depth.
                depth =
                    if (depthRangeLive.value == null) data.maxDepth.toDouble()
                    else depthRangeLive.value?.let { d ->
                        max(d, data.maxDepth.toDouble())
                    }
            }
            depthRangeLive.postValue(depth)
        } else {
            depth = depthRangeLive.value
        }
        return depth
    }

    /**
     * The request counts as pending only while the API call runs; the finally block lowers the
     * count even if the call throws. Returns null on an unsuccessful response or an empty body.
     */
    suspend fun fetchDepthData(
        wellId: Int,
        bucket: ADepthBucket,
        names: ArrayList<String>
    ): AWellData? {
        adjustPendingCount(true)
        val currentTime = System.currentTimeMillis()
        val request = AWellDepthDataRequest(names, bucket.fromDepth, bucket.toDepth)
        val result = try {
            apiService.getWellDepthData(wellId, request)
        } finally {
            adjustPendingCount(false)
        }
        val data = result.body()
        var depthData: AWellData? = null
        if (result.isSuccessful && data != null) {
            depthData = AWellData(data.paramNames, data.records)
        }
        return depthData
    }

    /**
     * Null when parameterDao is not yet set, and an empty list when no parameter is marked used.
     */
    fun getUsedParamNames(): ArrayList<String>? {
        return parameterDao?.getUsed()?.mapTo(ArrayList()) { it.paramName }
    }

    /**
     * Returns false when a fetch fails, with the bucket reset to PENDING so it can be queued
     * again. Returns true once the bucket is stored, or when there is nothing to load. Realtime
     * calls pass the records already fetched by cacheTimeBucket instead of requesting them.
     */
    private suspend fun cacheDepthBucket(
        _bucket: ADepthBucket,
        realtimeData: AWellData?
    ): Boolean {
        val bucket = _bucket
        // A new non-realtime bucket takes its stored status, so buckets cached in an earlier
        // session are not fetched again.
        if (bucket.status == ABucketStatus.PENDING && !bucket.realtime) {
            val status = depthBucketDao?.getStatus(bucket.fromDepth)?.status
                ?: ABucketStatus.PENDING
            bucket.status = status
        }
        if (!bucket.realtime) {
            when (bucket.status) {
                // A CACHED bucket whose recorded well max was above its start but below its end is
                // fetched again to fill in deeper data; any status other than CACHED or PENDING
                // skips the bucket.
                ABucketStatus.CACHED -> if (bucket.wellMaxDepth >= bucket.toDepth) return true
                ABucketStatus.PENDING -> {
                    /* no op */
                }

                else -> return true
            }
        }
        bucket.status = ABucketStatus.RETRIEVING

        // Passing false uses the known max depth when there is one, avoiding a request per bucket.
        val wellMaxDepth = fetchMaxDepth(false) ?: run {
            bucket.status = ABucketStatus.PENDING
            return false
        }

        bucket.wellMaxDepth = wellMaxDepth

        // If realtime, update depthBuckets set
        if (bucket.realtime) {
            // The bucket leaves the set while fromDepth may change and is added back afterwards. A
            // realtime start of 0 moves to the floor of the max depth: 4521.7 gives 4521.
            synchronized(depthBuckets) {
                depthBuckets.remove(bucket)
                if (0L == bucket.fromDepth) {
                    bucket.fromDepth = floor(wellMaxDepth).toLong()
                }
                depthBuckets.add(bucket)
            }
        }

        // Nothing has been drilled at this depth yet, so the bucket is left PENDING and the load
        // counts as done.
        if (bucket.fromDepth > wellMaxDepth) {
            bucket.status = ABucketStatus.PENDING
            return true
        }

        val names = getUsedParamNames() ?: run {
            bucket.status = ABucketStatus.PENDING
            return false
        }

        // Reversing, keeping the first row per hole depth and reversing back keeps the last row
        // for each depth in time order; hole depths 100, 100 and 101 at t1, t2 and t3 keep t2 and
        // t3.
        val depthData = if (bucket.realtime) {
            // keep the last record for every hole depth
            realtimeData?.let {
                AWellData(
                    it.paramNames,
                    it.records.reversed().distinctBy { r -> r.holeDepth }.reversed())
            }
        } else {
            fetchDepthData(wellId, bucket, names)
        } ?: run {
            bucket.status = ABucketStatus.PENDING
            return false
        }

        // An empty response stores nothing and still returns true.
        if (depthData.records.isEmpty()) return true

        // in case of reorganized data in bad well
        val updates = arrayListOf<ADepthOffsetUpdate>()
        if (bucket.realtime && realtimeJob != null) {
            // stored depth records lag the incoming data by three minutes or more
            depthRecordDao?.getLatest(true)
                ?.firstOrNull()?.time?.let { time ->
                    if (Duration.between(time, depthData.records.last().time).toMinutes() >= 3) {
                        viewModelScope.launch(dispatcher, block = WellDepthFetchTask(this, null))
                }
            }

            // take the max depth of every depth value to
            // patch over the broken well data
            database?.parameterOffsetDao()?.getAll()?.let { offsets ->
                if (offsets.isNotEmpty()) {
                    // For each offset pair whose two columns are present, every record adds an
                    // update with its depth, the value column index and the parsed value. One more
                    // update at the largest depth seen, with nullAfterDepth set, is then added.
                    // Records 10, 12 and 11 add three updates and a final one at 12.
                    offsets.forEach { po ->
                        if (po.depthParamName.isEmpty() || po.valueParamName.isEmpty()) return@forEach
                        val depthParamIdx = depthData.paramNames.indexOf(po.depthParamName)
                        val valueParamIdx = depthData.paramNames.indexOf(po.valueParamName)
                        if (depthParamIdx == -1 || valueParamIdx == -1) return@forEach
                        var maxDepth = -1.0
                        depthData.records.forEach { record ->
                            val depth = record.values[depthParamIdx].toDoubleOrNull() ?: 0.0
                            val value = record.values[valueParamIdx].toDoubleOrNull()
                            updates.add(
                                ADepthOffsetUpdate(
                                    depth,
                                    valueParamIdx,
                                    value
                                )
                            )
                            if (depth > maxDepth) maxDepth = depth
                        }
                        if (maxDepth > -1.0) {
                            updates.add(
                                ADepthOffsetUpdate(
                                    maxDepth,
                                    valueParamIdx,
                                    nullAfterDepth = true
                                )
                            )
                        }
                    }
                }
            }
        }

        // Caching
        val currentTime = System.currentTimeMillis()
        bucket.status = ABucketStatus.CACHING

        // Times are stored as epoch milliseconds plus offset id; blank or non-numeric values
        // become null rather than failing the whole bucket.
        val storedDepthRecords = depthData.records.map { point ->
            ALocalDepthRecord(
                BindingAdapters.toEpochMillis(point.time),
                point.time.offset.id,
                bucket.realtime,
                point.bitDepth,
                point.holeDepth,
                point.values.map {
                    try {
                        if (it.isNotEmpty()) it.toDouble() else null
                    } catch (e: NumberFormatException) {
                        null
                    }
                }
            )
        }

        System.currentTimeMillis()

        // The pending count stays raised across the database writes and is lowered after the
        // bucket row is inserted.
        adjustPendingCount(true)
        depthRecordDao?.insert(storedDepthRecords)
        depthRecordDao?.updateDepthOffsets(updates)

        // Non-realtime loads call deleteRealtime with the hole depths of their first and last
        // stored records. This needs at least one record, which the empty check above guarantees.
        if (!bucket.realtime) {
            depthRecordDao?.deleteRealtime(
                storedDepthRecords.first().holeDepth,
                storedDepthRecords.last().holeDepth
            )
        }

        var shouldContinue = false
        var status = ABucketStatus.CACHED

        // Starting from fromDepth, each gap between consecutive hole depths larger than minGap
        // adds gap / resolution holes; the gap after the last record is not counted. With a bucket
        // of 1000 to 2000, resolution 1 and records every unit up to 1699 then one at 1999, the
        // gap of 300 gives 300 holes. Since 300 / 1000 is above 0.25, the bucket is PENDING.
        if (!bucket.realtime) {
            // Check if sample buckets have too many holes
            var holeCount = 0
            var currentDepth = bucket.fromDepth
            storedDepthRecords.forEach { record ->
                val gap = record.holeDepth.toLong() - currentDepth
                if (gap > minGap)
                    holeCount += (gap / resolution).toInt()
                currentDepth = record.holeDepth.toLong()
            }

            if (holeCount.toFloat() / (bucket.toDepth - bucket.fromDepth) > 0.25f ||
                bucket.toDepth > wellMaxDepth
            ) {
                // If the hole count is too large for a bucket
                // we set its status to PENDING
                status = ABucketStatus.PENDING
                shouldContinue = true
            }
        }

        bucket.status = status

        // The stored status is what the getStatus check at the top of this method reads on later
        // loads.
        depthBucketDao?.insert(bucket.let {
            arrayOf(
                ALocalDepthBucket(
                    it.fromDepth,
                    it.toDepth,
                    it.wellMaxDepth,
                    it.status
                )
            )
        })
        adjustPendingCount(false)

        if (bucket.realtime ||
            bucket.status == ABucketStatus.CACHED ||
            shouldContinue
        ) {
            depthChannel.emit(bucket)
        }

        // The last record's hole depth becomes the posted max when it reaches the current max.
        // Stored rows deeper than it are then removed through deleteHoleDepthGreaterThan: a last
        // depth of 5012 against a max of 5000 posts 5012.
        val newWellMaxDepth = depthData.records.last().holeDepth

        if (newWellMaxDepth >= wellMaxDepth) {
            depthRangeLive.postValue(newWellMaxDepth)
            if (newWellMaxDepth > 0) {
                depthRecordDao?.deleteHoleDepthGreaterThan(newWellMaxDepth)
            }
        }

        return true
    }

    /**
     * Same selection as subDepthBuckets, using toTime: first ends after startTime, last ends after
     * endTime, and both ends are inclusive in the returned copy.
     */
    @Synchronized
    fun timeBucketsBetween(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ): SortedSet<ATimeBucket>? {
        synchronized(timeBuckets) {
            if (timeBuckets.size == 0) return null
            val first = timeBuckets.firstOrNull { it.toTime > startTime } ?: return null
            val last = timeBuckets.firstOrNull { it.toTime > endTime } ?: return null
            val sub = timeBuckets.subSet(first, true, last, true)
            return sub.toSortedSet()
        }
    }

    /**
     * Counts as pending only during the API call and returns null on an unsuccessful response or
     * an empty body.
     */
    private suspend fun fetchTimeData(
        wellId: Int,
        bucket: ATimeBucket,
        names: ArrayList<String>
    ): AWellData? {
        adjustPendingCount(true)
        val currentTime = System.currentTimeMillis()
        val request = AWellTimeDataRequest(names, bucket.fromTime, bucket.toTime)
        val result = try {
            apiService.getWellTimeData(wellId, request)
        } finally {
            adjustPendingCount(false)
        }
        val data = result.body()
        var timeData: AWellData? = null
        if (result.isSuccessful && data != null) {
            timeData = AWellData(data.paramNames, data.records)
        }
        return timeData
    }

    /**
     * Asks for records after lastTime. It is not counted in the pending total. A response with
     * times marks the connection alive and may update the last-time text. Each time then becomes a
     * record built from its comma-separated value line. Any unsuccessful response returns null
     * after setting ERROR.
     */
    private suspend fun fetchRealtimeData(
        wellId: Int,
        lastTime: OffsetDateTime,
        names: ArrayList<String>
    ): AWellData? {
        val currentTime = System.currentTimeMillis()
        val request = ARealtimeDataRequest(names, lastTime)
        val result = apiService.getWellRealtimeData(wellId, request)
        val data = result.body()
        if (result.isSuccessful && data != null) {
            val maxTime: OffsetDateTime? = data.times.lastOrNull()
            // Commas in the formatted stamp are removed from the text shown.
            val maxTimeText = maxTime?.format(dateFormat)?.replace(",", "")

            if (maxTime != null) {
                // mark as alive
                connectionStatus.postValue(DataState.SUCCESS)
                if (zoneId == null) {
                    zoneId = maxTime.toZonedDateTime().zone
                }
                val lastRealRt = lastRealtimeTime
                val timeTextLabel = lastTimeText
                val needUpdate = readyFlag
                // Once a stamp has been shown, a newer one always cancels the tick timer. The
                // text, lastRealtimeTime and a restarted timer follow only while readyFlag is not
                // false. The first stamp needs only that readyFlag check.
                if (lastRealRt != null) {
                    if (maxTime > lastRealRt) {
                        tickTimer?.cancel()
                        if (needUpdate.value != false) {
                            timeTextLabel.postValue(maxTimeText)
                            lastRealtimeTime = maxTime
                            startTickTimer()
                        }
                    }
                } else if (needUpdate.value != false) {
                    timeTextLabel.postValue(maxTimeText)
                    lastRealtimeTime = maxTime
                    startTickTimer()
                }
            }

            val names = data.paramNames
            // The hole and bit depth columns are found by name; a missing column gives index -1,
            // and getOrNull then yields 0 for that depth.
            val bitDepthIdx = data.paramNames.indexOf("DBTM")
            val holeDepthIdx = data.paramNames.indexOf("DMEA")

            val records = mutableListOf<AWellRecord>()

            // A time with no value line gets one "0" per parameter, so the values list stays
            // aligned with paramNames.
            data.times.forEachIndexed { index, time ->
                val line = data.values.getOrNull(index)
                val values = (if (line != null)
                    line.split(",")
                else List(data.paramNames.size) { "0" })

                val holeDepth: Float = values.getOrNull(holeDepthIdx)?.toFloatOrNull() ?: 0f
                val bitDepth: Float = values.getOrNull(bitDepthIdx)?.toFloatOrNull() ?: 0f
                records.add(AWellRecord(holeDepth.toDouble(), bitDepth.toDouble(), time, values))
            }

            return AWellData(names, records)
        }

        // The periodic connection task stops here and is not rescheduled by this class.
        connectionTimer?.cancel()
        connectionStatus.postValue(DataState.ERROR)

        return null
    }

    /**
     * The upper end comes from currentRange, then the fetched well max, then the current time. The
     * midpoint lies between the lower end (default one day before the max) and the max. The window
     * is the midpoint ± half a day ± rangeSpan, so its half-day part does not depend on the span.
     * For example, 10:00 to 14:00 with a 4-hour span gives mid 12:00 and a window from 20:00 the
     * day before to 04:00 the day after. That upper end is then cut to the known well max.
     */
    private suspend fun computeTimeRange(
        currentRange: Range<OffsetDateTime>,
        rangeSpan: Duration
    ): Range<OffsetDateTime> {
        val maxTime = currentRange.upper
            ?: fetchTimeBounds(true)?.upper
            ?: OffsetDateTime.now()

        val midTime = (currentRange.lower ?: maxTime.minus(DAY_DURATION)).let {
            val diff = Duration.between(it, maxTime)
            it.plus(diff.dividedBy(2))
        }

        val halfRange = DAY_DURATION.dividedBy(2)

        var lowerBound = midTime.minus(halfRange).minus(rangeSpan)
        var upperBound = midTime.plus(halfRange).plus(rangeSpan)
        timeRangeLive.value?.let {
            if (upperBound > it.upper) {
                upperBound = it.upper
            }
            if (lowerBound > upperBound) {
                lowerBound = upperBound.minus(rangeSpan)
            }
        }
        return Range(lowerBound, upperBound)
    }

    /**
     * Fetches only when no range is known or scroll is set. A known upper end is kept unless the
     * server's max time, or the current time when the server gives none, is later. A missing
     * server min becomes OffsetDateTime.MIN. A failed request posts null, and without a fetch the
     * cached range is returned.
     */
    private suspend fun fetchTimeBounds(scroll: Boolean): Range<OffsetDateTime>? {
        val currentTime = System.currentTimeMillis()
        var timeRange: Range<OffsetDateTime>? = null
        if (timeRangeLive.value == null || scroll) {
            val result = apiService.getWellMinMaxTime(wellId)
            val data = result.body()
            if (result.isSuccessful && data != null) {
                var maxTime: OffsetDateTime? =
                    timeRangeLive.value?.upper ?: data.maxTime
                if (timeRangeLive.value != null) {
                    if (maxTime == null) {
                        maxTime = data.maxTime
                    } else {
                        val min = data.maxTime ?: OffsetDateTime.now()
                        if (maxTime < min) maxTime = min
                    }
                }
                timeRange = Range(
                    data.minTime ?: OffsetDateTime.MIN,
                    maxTime ?: OffsetDateTime.now()
                )
            }
            timeRangeLive.postValue(timeRange)
        } else {
            timeRange = timeRangeLive.value
        }
        return timeRange
    }

    /**
     * Same contract as cacheDepthBucket: false after a failed fetch, with the bucket reset to
     * PENDING, and true otherwise. Realtime buckets also refine the resolution-free path and feed
     * the realtime depth bucket.
     */
    private suspend fun cacheTimeBucket(_bucket: ATimeBucket): Boolean {
        val bucket = _bucket

        if (bucket.status == ABucketStatus.PENDING && !bucket.realtime) {
            // Stored statuses are keyed by the bucket start in epoch seconds.
            val status = timeBucketDao?.getStatus(bucket.fromTime.toEpochSecond())?.status
                ?: ABucketStatus.PENDING
            bucket.status = status
        }
        if (!bucket.realtime) {
            when (bucket.status) {
                ABucketStatus.CACHED -> if (bucket.wellMaxTime >= bucket.toTime) return true
                ABucketStatus.PENDING -> {
                    /* no op */
                }

                else -> return true
            }
        }
        bucket.status = ABucketStatus.RETRIEVING

        val timeBounds = fetchTimeBounds(false)
            ?: run {
                bucket.status = ABucketStatus.PENDING
                return false
            }

        bucket.wellMaxTime = timeBounds.upper

        // If realtime, update timeBuckets set
        if (bucket.realtime) {
            synchronized(timeBuckets) {
                timeBuckets.remove(bucket)
                // A realtime bucket that still starts at OffsetDateTime.MIN moves to the well's
                // latest time truncated to whole seconds.
                if (bucket.fromTime == OffsetDateTime.MIN) {
                    bucket.fromTime = timeBounds.upper.truncatedTo(ChronoUnit.SECONDS)
                }
                timeBuckets.add(bucket)
            }
        }

        if (bucket.fromTime > timeBounds.upper) {
            bucket.status = ABucketStatus.PENDING
            return true
        }

        val names = getUsedParamNames()

        // Without used parameters nothing can be requested. A realtime bucket is kept on the queue
        // only while no realtime job is running.
        if (names.isNullOrEmpty()) {
            bucket.status = ABucketStatus.PENDING
            if (bucket.realtime && realtimeJob == null) {
                // realtime job is not running, keep this
                bucketQueue.push(bucket)
            }
            return false
        }

        val timeData =
            if (!bucket.realtime) {
                fetchTimeData(wellId, bucket, names)
            } else {
                // wellMaxTime was just set to the well's latest time, so only records after it are
                // requested.
                fetchRealtimeData(
                    wellId, bucket.wellMaxTime,
                    names
                )
            } ?: run {
                bucket.status = ABucketStatus.PENDING
                return false
            }

        if (timeData.records.isEmpty()) return true

        // Caching
        val currentTime = System.currentTimeMillis()
        bucket.status = ABucketStatus.CACHING

        val storedRecords = timeData.records.map { point ->
            ALocalTimeRecord(
                BindingAdapters.toEpochMillis(point.time),
                point.time.offset.id,
                bucket.realtime,
                point.bitDepth,
                point.holeDepth,
                point.values.map {
                    try {
                        if (it.isNotEmpty()) it.toDouble() else null
                    } catch (e: NumberFormatException) {
                        null
                    }
                }
            )
        }

        // Only the first ten non-realtime loads reach here. Gaps of 0 to 10 seconds between
        // records, and to the bucket's end, are collected. With at least 10 such gaps and a
        // rounded-up average of 1 or more, the new resolution is 30 when both 5 s and 10 s gaps
        // occur, and the average otherwise. With 100 records 5 s apart the result is 5, which
        // replaces a resolution of 1.
        if (!bucket.realtime) {
            // adjust graph resolution
            if (sampleBudget > 0) {
                --sampleBudget
                val samples = mutableSetOf<Long>()
                var totalDelta = 0F
                var sampleCount = 0
                var lastTime = bucket.fromTime.toEpochSecond()

                storedRecords.forEach {
                    val delta = (it.timestamp / 1000) - lastTime
                    if (delta < 11 && delta >= 0) {
                        samples.add(delta)
                        totalDelta += delta.toFloat()
                        ++sampleCount
                    }
                    lastTime = it.timestamp / 1000
                }
                val delta = bucket.toTime.toEpochSecond() - lastTime
                if (delta < 11 && delta >= 0) {
                    samples.add(delta)
                    totalDelta += delta.toFloat()
                    ++sampleCount
                }

                val averageDelta = ceil((totalDelta / sampleCount).toDouble()).toFloat()
                val newResolution = if (sampleCount >= 10 && !(averageDelta < 1f)) {
                    if (samples.contains(5L) && samples.contains(10L)) 30 else averageDelta.toInt()
                } else {
                    1
                }

                if (newResolution > resolution) {
                    resolution = newResolution
                }
            }
        }

        System.currentTimeMillis()

        adjustPendingCount(true)
        timeRecordDao?.insert(storedRecords)

        // As for depth, non-realtime loads call deleteRealtime with their first and last
        // timestamps; at least one record exists here.
        if (!bucket.realtime) {
            timeRecordDao?.deleteRealtime(
                storedRecords.first().timestamp,
                storedRecords.last().timestamp
            )
        }

        var shouldContinue = false
        var status = ABucketStatus.CACHED

        // Each gap between records, measured in seconds from the bucket start, that is longer than
        // resolution adds gap / resolution holes, and so does the gap after the last record to the
        // bucket end. A 3600-second bucket with resolution 5 and data only in its first 40 minutes
        // has a trailing gap of 1200, giving 240 holes. Since 240 / 3600 is about 0.07, the bucket
        // is CACHED unless it ends after the well's latest time.
        if (!bucket.realtime) {
            // Check if sample buckets have too many holes
            val startTime = bucket.fromTime.toEpochSecond()
            val endTime = bucket.toTime.toEpochSecond()
            var holeCount = 0
            var lastTime = startTime
            storedRecords.forEach {
                val gap = (it.timestamp / 1000) - lastTime
                if (gap > resolution)
                    holeCount += (gap / resolution).toInt()
                lastTime = it.timestamp / 1000
            }
            if ((endTime - lastTime) > resolution) {
                holeCount += ((endTime - lastTime) / resolution).toInt()
            }

            if ((holeCount.toFloat() / (endTime - startTime)) > 0.25f ||
                bucket.toTime > timeBounds.upper
            ) {
                // If the hole count is too large for a bucket
                // we set its status to PENDING
                status = ABucketStatus.PENDING
                shouldContinue = true
            }
        }

        bucket.status = status

        // Each time is stored as epoch seconds plus offset id, so the offset survives the round
        // trip.
        timeBucketDao?.insert(bucket.let {
            arrayOf(
                ALocalTimeBucket(
                    it.fromTime.toEpochSecond(), it.fromTime.offset.id,
                    it.toTime.toEpochSecond(), it.toTime.offset.id,
                    it.wellMaxTime.toEpochSecond(), it.wellMaxTime.offset.id,
                    it.status
                )
            )
        })

        adjustPendingCount(false)

        if (bucket.realtime ||
            bucket.status == ABucketStatus.CACHED ||
            shouldContinue
        ) {
            timeChannel.emit(bucket)
        }

        // extend the time range when newer records arrived
        val lastRecord = timeData.records.last()
        // Records past the known latest time extend the well's range. timeDataLive then gets only
        // that last record, and also does so when it holds nothing yet.
        val isNewer = lastRecord.time > timeBounds.upper
        if (isNewer) {
            timeRangeLive.postValue(Range(timeBounds.lower, lastRecord.time))
        }

        // Finally update timeDataLive
        if (isNewer || timeDataLive.value == null) {
            timeDataLive.postValue(AWellData(timeData.paramNames, listOf(lastRecord)))
        }

        if (bucket.realtime) {
            // A realtime time load also updates the realtime depth bucket, reusing the one in
            // depthBuckets when present. Otherwise one is created from firstDepth, which
            // RealtimeDepthLookup is launched to fill, using 0 while it is still null.
            // cacheDepthBucket then moves a start of 0 to the floor of the well's max depth.
            val depthBucket = synchronized(this) {
                val firstDepth = Ref.ObjectRef<Long?>()
                viewModelScope.launch(D_2.b, block = RealtimeDepthLookup(firstDepth, this, null))
                synchronized(depthBuckets) {
                    depthBuckets.firstOrNull { it.realtime }
                        ?: ADepthBucket.realtime(firstDepth.element ?: 0L).also { depthBuckets.add(it) }
                }
            }
            // The time response is passed on, so depth records come from the same realtime data
            // without another request.
            cacheDepthBucket(_bucket = depthBucket, realtimeData = timeData)
        }

        return true
    }


    /**
     * A chart's new visible time window (updateWellDataRequest): its buckets and those of the span
     * around it (computeTimeRange) are queued, the window's own last so they load first.
     */
    fun requestTimeRange(range: Range<OffsetDateTime>) {
        // The window's own length is the span used to widen it in computeTimeRange.
        viewModelScope.launch(dispatcher) {
            val around = computeTimeRange(range, Duration.between(range.lower, range.upper))
            launch(block = app.alerts.handlers.TimeRangeLoadJob(this@AWellDataCacheViewModel, range, around, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /** The same for a depth window (computeDepthRange, CacheRangeLoadJob). */
    fun requestDepthRange(range: Range<Double>) {
        viewModelScope.launch(dispatcher) {
            // computeDepthRange returns null only through a null upper end, and in that case the
            // window itself is used as the surrounding range.
            val around = computeDepthRange(range, (range.upper - range.lower).toLong()) ?: range
            launch(block = app.alerts.handlers.CacheRangeLoadJob(this@AWellDataCacheViewModel, range, around, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /**
     * LatestDepthLoadJob runs on dispatcher and is told whether realtime polling should be turned
     * on.
     */
    fun reloadData(enableRealtime: Boolean) {
        viewModelScope.launch(dispatcher, block = LatestDepthLoadJob(this, enableRealtime, null))
    }

    /**
     * Two values are posted: the LiveData's own value plus or minus one, then the atomic count.
     * Both go through postValue, and when they arrive before the main thread runs, only the later
     * one, the atomic count, is delivered.
     */
    fun adjustPendingCount(add: Boolean) {
        pendingCount.value?.let {
            pendingCount.postValue(it + if (add) 1 else -1)
        }
        pendingCount.postValue(activeRequests.addAndGet(if (add) 1 else -1))
    }

    /**
     * Cancelling the old timer first keeps one tick timer at a time; RealtimeStampTask runs at
     * once and then every second on the timer's own thread.
     */
    private fun startTickTimer() {
        tickTimer?.cancel()
        val timer = Timer("oneSecondTickTimer", false)
        val task = RealtimeStampTask(true, this)
        timer.scheduleAtFixedRate(task, 0L, 1000L)
        tickTimer = timer
    }

    /** The latest well data, as the boxes screen observes it: latestTimeData. */
    @JvmField
    val timeDataLiveAlias: LiveData<AWellData?> = timeDataLive
    /** The latest well data, as the boxes screen reads it: latestTimeData. */
    @JvmField
    val wellData: I<AWellData?> = timeDataLive
    /** The stdTime preference (12-hour clock), as the boxes screen reads it: useStd. */
    @JvmField
    val use12HourClock = useStd
    /**
     * The well's last real-time data stamp as the boxes screen formats it, shown as the last-time
     * text while the well is inactive.
     */
    @JvmField
    var lastDataReceivedText: String? = null
    /** Whether the well is active, as the boxes screen sets it: readyFlag. */
    @JvmField
    val wellActive: K_2<Boolean> = readyFlag
    /** The last-time text, as the boxes screen sets it: lastTimeText. */
    @JvmField
    val lastUpdateText: K_2<String?> = lastTimeText

    /**
     * The static helpers let screens restart the tick timer. The formatters pick the device
     * locale's best pattern for a 12-hour or a 24-hour date and time skeleton.
     */
    companion object {
        /** startTickTimer, in the static form the boxes screen calls when the well is active. */
        @JvmStatic
        fun onWellActive(model: AWellDataCacheViewModel) = model.startTickTimer()

        private val THIRTY_SIX_HOURS_DURATION = Duration.ofHours(36)
        @JvmField val DAY_DURATION: Duration = Duration.ofDays(1)
        /**
         * getBestPattern adapts the skeleton to the current locale's field order, and
         * MATCH_ALL_FIELDS_LENGTH keeps the requested field widths.
         */
        private val STD_TIME_FORMATTER = DateTimeFormatter.ofPattern(
            DateTimePatternGenerator
                .getInstance()
                .getBestPattern("MM/dd/yyyy hh:mm:ss [a]", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH)
        )
        private val TIME_FORMATTER = DateTimeFormatter.ofPattern(
            DateTimePatternGenerator
                .getInstance()
                .getBestPattern("MM/dd/yyyy HH:mm:ss", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH)
        )
        const val TAG = "AWellDataCacheViewModel"

        /** startTickTimer, in the static form the strip chart screen calls. */
        @JvmStatic
        fun startTickTimer(model: AWellDataCacheViewModel) = model.startTickTimer()
    }
}
