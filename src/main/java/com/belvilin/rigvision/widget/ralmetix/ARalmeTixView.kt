/*
 * Hosts a chart that keeps a time window and a depth window as state flows, loads the well records
 * that fall inside them, and sends touches near its axis to the axis view. During construction,
 * styled attributes fill the flows that hold layout sizes and window limits. Attaching to a window
 * starts collectors that react to those flows, reload records on IO threads and request cache
 * buckets for each new window. The scroll and set methods clamp a requested window to the well's
 * bounds, note whether it reaches the live edge, and write it to dateRange or depthRange, which in
 * turn triggers the loaders. Both view models must be set before attach, because the collectors
 * and loaders read them.
 */
package com.belvilin.rigvision.widget.ralmetix

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.Range
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import charts.configOf
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.ADepthTimeTick
import com.belvilin.rigvision.data.AQuickViewTimeData
import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.data.ARalmeTixConfigType
import com.belvilin.rigvision.data.AViewportData
import com.belvilin.rigvision.data.local.ALocalDepthRecord
import com.belvilin.rigvision.data.local.ALocalTimeRecord
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import app.databinding.RalmeTixBinding
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.TreeSet
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ralmetix.RalmeTixLoader
import ralmetix.RalmeTixState

/**
 * Passes R.style.RalmeTixView as the default style, the same style that obtainStyledAttributes in
 * init falls back to when the layout sets no value.
 */
class ARalmeTixView(
    context: Context,
    attrs: AttributeSet?,
) :
    ConstraintLayout(context, attrs, 0, R.style.RalmeTixView) {

    companion object {

        val HALF_DAY_DURATION: Duration = Duration.ofHours(12)

        /** Rounds [time] up to the next multiple of [segmentDuration] counted from the start of its day. */
        @JvmStatic
        fun roundUpToSegment(time: OffsetDateTime, segmentDuration: Duration): OffsetDateTime {
            // Truncating to DAYS keeps the offset, so segments are counted from local midnight in
            // that offset.
            val truncatedTime = time.truncatedTo(ChronoUnit.DAYS)
            val remainder = Duration.between(truncatedTime, time).toNanos().toDouble()
            val divisor = segmentDuration.toNanos()
            // Example: time 10:07 with 15-minute segments gives a remainder of 607 minutes; 607 /
            // 15 ≈ 40.47, and ceil gives 41, so the result is 615 minutes after midnight, which is
            // 10:15. A time already on a boundary comes back unchanged.
            return ceil(remainder / divisor).let { quotient ->
                truncatedTime.plus(Duration.ofNanos(divisor * quotient.toInt()))
            }
        }
    }

    /**
     * setDateRangeValues clears timeRangeDirty and setDepthRange clears depthRangeDirty.
     */
    @JvmField var timeRangeDirty = false
    @JvmField var depthRangeDirty = false
    /**
     * True when the window most recently set by setDateRangeValues or setDepthRange reached or
     * passed the well's latest time or maximum depth. Whichever setter ran last decides the value.
     */
    internal var atLiveEdge = false
    /**
     * Set on attach from the view tree's lifecycle owner. It is null before attach, after detach,
     * or when no owner is found.
     */
    @JvmField var viewLifecycleScope: LifecycleCoroutineScope? = null
    private var attachJob: Job? = null
    internal var loaded = false

    /**
     * Writable backing flows. Outside readers get the read-only versions declared further down.
     */
    @JvmField val ralmeTixState = MutableStateFlow<ARalmeTix?>(null)
    @JvmField val wellTimeMinMaxState = MutableStateFlow<Range<OffsetDateTime>?>(null)
    @JvmField val wellMaxDepthState = MutableStateFlow<Long?>(null)
    @JvmField val currentDataState = MutableStateFlow<Any?>(null)
    lateinit var fRalmeTixViewModel: ARalmeTixViewModel
        private set
    lateinit var fWellDataCacheViewModel: AWellDataCacheViewModel
        private set
    internal val gestureHandler = RalmeTixLoader(this)
    /**
     * Both sets are guarded by synchronizing on the set itself, because the loaders add to them
     * from IO threads while the find methods read them from other threads.
     */
    internal val timeRecords: TreeSet<ALocalTimeRecord> = sortedSetOf()
    internal val depthRecords: TreeSet<ALocalDepthRecord> = sortedSetOf()
    /**
     * Reused by isInsideAxis so that no Rect is allocated for each touch event.
     */
    private val hitRect = Rect()

    val defaultMargin = MutableStateFlow(0)
    val defaultPadding = MutableStateFlow(0)
    val pagerIndicatorSize = MutableStateFlow(0)
    val notesIconAreaSize = MutableStateFlow(0)
    val trackGuideline = MutableStateFlow(0)
    val minTotalAxisSize = MutableStateFlow(0)
    val minTrackSize = MutableStateFlow(0)
    val smallTextAppearanceSpan =
        MutableStateFlow(TextAppearanceSpan(context, android.R.style.TextAppearance_Small))
    val largeTextAppearanceSpan =
        MutableStateFlow(TextAppearanceSpan(context, android.R.style.TextAppearance_Large))
    val maxLabelAreaSizePercent = MutableStateFlow(1f)
    /**
     * Candidate tick spacings in seconds; chooseTimeDivision tries them in array order.
     */
    val timeAxisDivisions = MutableStateFlow(longArrayOf())
    val depthAxisDivisions = MutableStateFlow(longArrayOf())
    /**
     * These open limits hold only until init replaces them with styled or resource values.
     * clampDateRange reads the two durations.
     */
    val minVisibleDuration = MutableStateFlow<Duration>(Duration.ofNanos(1))
    val maxVisibleDuration =
        MutableStateFlow<Duration>(Duration.ofNanos(Long.MAX_VALUE))
    val minVisibleDepthSpan = MutableStateFlow<Long>(1)
    val maxVisibleDepthSpan = MutableStateFlow<Long>(Long.MAX_VALUE)

    val axisAreaSize = MutableStateFlow(0)
    val labelAreaSize = MutableStateFlow(0)
    val trackRange = MutableStateFlow(0..0)

    /**
     * Starts as a window that ends now and is 7,200,000 ms long. The depth window starts at 0 to
     * 200.
     */
    val dateRange = MutableStateFlow(
        OffsetDateTime.now().let { Range(it.minus(Duration.ofMillis(7_200_000)), it) }
    )
    val depthRange = MutableStateFlow(Range(0.0, 200.0))

    /**
     * LiveData mirrors of the window lengths, updated by collectors started on attach.
     */
    val dateRangeDuration = MutableLiveData<Duration?>(null)
    val depthRangeDuration = MutableLiveData<Double?>(null)

    val quickViewTime = MutableStateFlow(
        AQuickViewTimeData()
    )
    val quickViewDepth = MutableStateFlow<Double?>(null)
    val quickViewDateRangeDuration = MutableLiveData<Duration?>(null)

    val ralmeTix: StateFlow<ARalmeTix?> = ralmeTixState.asStateFlow()
    val wellMinMaxTime: StateFlow<Range<OffsetDateTime>?> = wellTimeMinMaxState.asStateFlow()
    val wellMaxDepth: StateFlow<Long?> = wellMaxDepthState.asStateFlow()
    val currentData: StateFlow<Any?> = currentDataState.asStateFlow()

    var fQuickViewHeight: MutableStateFlow<Float> = MutableStateFlow(0f)
    var fViewportHeight: Float = 0f
    /**
     * Assigns only when the new state differs from the current one.
     */
    var state = RalmeTixState.IDLE
        set(value) {
            when {
                value != field -> {
                    field = value
                }

                else -> Unit
            }
        }
    val binding: RalmeTixBinding

    val depthSpan: Double
        get() = depthRange.value.let { it.upper - it.lower }

    val rangeDuration: Duration
        get() = dateRange.value.let { Duration.between(it.lower, it.upper) }

    val isDepthMode: Boolean
        get() = configOf(ralmeTix.value).type == ARalmeTixConfigType.DEPTH

    val isDepthTimeMode: Boolean
        get() = configOf(ralmeTix.value).type == ARalmeTixConfigType.DEPTH_TIME

    val isTimeMode: Boolean
        get() = configOf(ralmeTix.value).type == ARalmeTixConfigType.TIME

    init {
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // ConstraintLayout and binding refers to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_strip_chart, this, true)
        // Each value below is taken from the attribute when it is set, and otherwise from the
        // matching app resource.
        context.obtainStyledAttributes(
            attrs, R.styleable.ARalmeTixView, 0, R.style.RalmeTixView
        )
            .apply {
                setBackgroundColor(
                    getColor(
                        R.styleable.ARalmeTixView_backgroundColor,
                        ContextCompat.getColor(context, R.color.navy_1A202C),
                    )
                )
                defaultMargin.value =
                    getDimensionPixelOffset(
                        R.styleable.ARalmeTixView_defaultMargin,
                        resources.getDimensionPixelOffset(R.dimen.default_margin),
                    )
                defaultPadding.value =
                    getDimensionPixelOffset(
                        R.styleable.ARalmeTixView_defaultPadding,
                        resources.getDimensionPixelOffset(R.dimen.default_padding),
                    )
                pagerIndicatorSize.value =
                    getDimensionPixelOffset(
                        R.styleable.ARalmeTixView_pager_indicator_size,
                        resources.getDimensionPixelOffset(R.dimen.pager_indicator_size)
                    )
                notesIconAreaSize.value =
                    getDimensionPixelOffset(
                        R.styleable.ARalmeTixView_notes_icon_area_size,
                        resources.getDimensionPixelOffset(R.dimen.notes_icon_area_size),
                    )
                minTotalAxisSize.value =
                    getDimensionPixelOffset(
                        R.styleable.ARalmeTixView_min_total_axis_size,
                        resources.getDimensionPixelOffset(R.dimen.min_total_axis_size),
                    )
                // Unlike the offsets above, getDimensionPixelSize rounds, and it gives at least 1
                // px for a non-zero dimension.
                minTrackSize.value =
                    getDimensionPixelSize(
                        R.styleable.ARalmeTixView_min_track_size,
                        resources.getDimensionPixelSize(R.dimen.min_track_size),
                    )
                smallTextAppearanceSpan.value =
                    TextAppearanceSpan(
                        context,
                        getResourceId(
                            R.styleable.ARalmeTixView_small_label_text_style,
                            R.style.TextAppearance_MyTheme_Small,
                        ),
                    )
                largeTextAppearanceSpan.value =
                    TextAppearanceSpan(
                        context,
                        getResourceId(
                            R.styleable.ARalmeTixView_large_label_text_style,
                            R.style.TextAppearance_MyTheme_Large,
                        ),
                    )
                maxLabelAreaSizePercent.value =
                    getFloat(
                        R.styleable.ARalmeTixView_max_label_area_size_percent,
                        ResourcesCompat.getFloat(resources, R.dimen.max_label_area_size_percent),
                    )
                // The integer array is read from whichever array resource the attribute names,
                // then widened to Long for the division flows.
                timeAxisDivisions.value =
                    resources
                        .getIntArray(
                            getResourceId(
                                R.styleable.ARalmeTixView_time_axis_divisions,
                                R.array.time_axis_divisions,
                            )
                        )
                        .map { it.toLong() }
                        .toLongArray()
                depthAxisDivisions.value =
                    resources
                        .getIntArray(
                            getResourceId(
                                R.styleable.ARalmeTixView_depth_axis_divisions,
                                R.array.depth_axis_divisions,
                            )
                        )
                        .map { it.toLong() }
                        .toLongArray()
                // The configured values are whole seconds and are turned into Durations here.
                minVisibleDuration.value =
                    Duration.ofSeconds(
                        getInt(
                                R.styleable.ARalmeTixView_min_visible_duration_sec,
                                resources.getInteger(R.integer.min_visible_duration_sec),
                            )
                            .toLong(),
                    )
                maxVisibleDuration.value =
                    Duration.ofSeconds(
                        getInt(
                                R.styleable.ARalmeTixView_max_visible_duration_sec,
                                resources.getInteger(R.integer.max_visible_duration_sec),
                            )
                            .toLong(),
                    )
                minVisibleDepthSpan.value =
                    getInt(
                            R.styleable.ARalmeTixView_min_visible_depth_span,
                            resources.getInteger(R.integer.min_visible_depth_span),
                        )
                        .toLong()
                maxVisibleDepthSpan.value =
                    getInt(
                            R.styleable.ARalmeTixView_max_visible_depth_span,
                            resources.getInteger(R.integer.max_visible_depth_span),
                        )
                        .toLong()
                // The TypedArray must be recycled only after every read above.
                recycle()
            }
        binding.axis.apply {
            setOwner(this@ARalmeTixView)
            shouldHandleOnDown = false
        }
        binding.realtimeStatus.setOwner(this)
        // The track recycler starts its collectors on attach and reads the owner there.
        binding.trackRecycler.setOwner(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner the scope stays null, and the ?.launch below starts nothing.
        viewLifecycleScope = findViewTreeLifecycleOwner()?.lifecycleScope
        if (!isInEditMode)
            // Each collector of a StateFlow runs once at once with the current value, so the
            // guideline, the clamped date range and the loads are all computed on every attach,
            // not only on later changes.
            attachJob = viewLifecycleScope?.launch {
                launch { defaultMargin.collect { updateTrackGuideline() } }
                launch { notesIconAreaSize.collect { updateTrackGuideline() } }
                launch { axisAreaSize.collect { updateTrackGuideline() } }
                launch { minVisibleDuration.collect { clampDateRange() } }
                launch { maxVisibleDuration.collect { clampDateRange() } }
                launch { dateRange.collect { dateRangeDuration.value = rangeDuration } }
                launch { depthRange.collect { depthRangeDuration.value = depthSpan } }
                launch { pagerIndicatorSize.collect { requestLayout() } }
                launch { minTrackSize.collect { requestLayout() } }
                launch { minTotalAxisSize.collect { requestLayout() } }
                launch { smallTextAppearanceSpan.collect { invalidate() } }
                launch { largeTextAppearanceSpan.collect { invalidate() } }
                launch { maxLabelAreaSizePercent.collect { requestLayout() } }
                launch { fQuickViewHeight.collect { requestLayout() } }
                // Every time window change reloads time records on an IO thread. The depth
                // collector below truncates its bounds to Long and passes clear = false, so depth
                // records keep accumulating across windows.
                launch(Dispatchers.IO) { dateRange.collect { loadTimeRecords(it) } }
                launch(Dispatchers.IO) {
                    depthRange.collect {
                        loadDepthRecords(Range(it.lower.toLong(), it.upper.toLong()), false)
                    }
                }
                // A chart (any other kind of update) sets the background, the configured time or
                // depth window and the track slider
                launch { ralmeTix.collect(app.ralmetix.RalmeTixUpdateCollector(this@ARalmeTixView, -1)) }
                // The window follows the well's time bounds and max depth while at the live edge
                launch { app.ralmetix.WellMinMaxTimeCollector(this@ARalmeTixView).update() }
                launch { app.ralmetix.WellMaxDepthCollector(this@ARalmeTixView).update() }
                // A new window asks the cache for its buckets (a pan, the same for the next range)
                launch { dateRange.collect(app.ralmetix.RangeUpdateAction(this@ARalmeTixView, scopeOf(this), 0)) }
                launch { depthRange.collect(app.ralmetix.RangeUpdateAction(this@ARalmeTixView, scopeOf(this), 1)) }
                // Each bucket the cache stores is drawn: its records are read (off the main thread,
                // as above) and its paths built
                launch(Dispatchers.IO) { fWellDataCacheViewModel.timeFlow.collect(app.ralmetix.RalmeTixUpdateCollector(this@ARalmeTixView, app.ralmetix.RalmeTixUpdateCollector.UPDATE_TIME_REQUEST)) }
                launch(Dispatchers.IO) { fWellDataCacheViewModel.depthFlow.collect(app.ralmetix.RalmeTixUpdateCollector(this@ARalmeTixView, app.ralmetix.RalmeTixUpdateCollector.UPDATE_DEPTH_REQUEST)) }
            }
    }

    /** A coroutine scope under the shrunk name RangeUpdateAction takes. */
    private fun scopeOf(scope: kotlinx.coroutines.CoroutineScope): Y3.v_2 = object : Y3.v_2 {
        override val coroutineContext get() = scope.coroutineContext
    }

    /** Set to let the next window change pass without a data request (RangeUpdateAction). */
    @JvmField var skipNextRangeUpdate = false

    /** Asks the well data cache for a new window's buckets (RangeUpdateAction). */
    @JvmField val rangeRequester = app.ralmetix.RangeRequester(this)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The collectors launched on attach are cancelled here; the next attach launches them
        // again.
        attachJob?.cancel()
        attachJob = null
        viewLifecycleScope = null
    }

    /**
     * A touch inside the visible axis goes straight to the axis view, and whether the axis
     * consumed it decides whether this layout intercepts the gesture from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when {
            ev.isInsideAxis -> binding.axis.dispatchTouchEvent(ev)
            else -> false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores chartFrame's measured height. The record loaders scale their point counts by it.
        fViewportHeight = binding.chartFrame.measuredHeight.toFloat()
    }

    /**
     * Reports the event as handled when a child or super handled it, or when it lands inside the
     * visible axis even though nothing consumed it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!super.dispatchTouchEvent(ev)) {
            if (!ev.isInsideAxis) return false
        }
        return true
    }

    /**
     * The && short-circuits: super.onTouchEvent runs only when the axis consumed the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return binding.axis.dispatchTouchEvent(event) && super.onTouchEvent(event)
    }

    /**
     * Picks the first division whose tick spacing in pixels exceeds minSpacingPx, and falls back
     * to the last division otherwise.
     */
    internal fun chooseTimeDivision(
        availablePx: Int,
        minSpacingPx: Int,
    ): Duration {
        val dur = rangeDuration.toNanos()
        // Integer math with a 1-tick floor. Example: a 3600 s window over 600 px with a 50 px
        // minimum and divisions 60, 300, 900 works out as follows: 60 s gives 60 ticks, 10 px
        // each; 300 s gives 12 ticks, exactly 50 px, which fails the strict test; 900 s gives 4
        // ticks, 150 px each, so 900 s is chosen.
        val sec = timeAxisDivisions.value.firstOrNull { sec ->
            availablePx / max(dur / Duration.ofSeconds(sec).toNanos(), 1L) > minSpacingPx
        }?: timeAxisDivisions.value.last()
        return Duration.ofSeconds(sec)
    }

    /**
     * A horizontal drag of the tracks hides the quick view, whose values belong to the tracks that
     * move away.
     */
    fun onTrackDragStarted() {
        clearQuickView()
    }

    /**
     * Empties both quick-view values and switches off the axis's quick-view mode.
     */
    fun clearQuickView() {
        quickViewTime.value = AQuickViewTimeData(null, null, null)
        quickViewDepth.value = null
        binding.axis.fQuickViewActivated = false
    }

    /**
     * Scans in the set's iteration order and returns the first record whose holeDepth is at least
     * depth, or null if there is none. Holding the set's lock keeps loaders from adding records
     * mid-scan.
     */
    @Synchronized fun findDepthRecord(depth: Double): ALocalDepthRecord? {
        synchronized(depthRecords) {
            return depthRecords.firstOrNull { it.holeDepth >= depth }
        }
    }

    /**
     * Same scan as findDepthRecord, on time: the first record at or after time, or null.
     */
    @Synchronized fun findTimeRecord(time: OffsetDateTime): ALocalTimeRecord? {
        synchronized(timeRecords) {
            return timeRecords.firstOrNull { it.time >= time }
        }
    }

    /**
     * Keeps the window's length and clamps only its end. Example: start 100, end 400, max 350
     * gives size 300, atLiveEdge true, and a range of 50 to 350. Without a known max depth, max is
     * 0, so the end is clamped to 0.
     */
    fun setDepthRange(start: Double, end: Double, queue: Boolean) {
        // abs makes the length the same whichever argument is larger.
        val size: Double = kotlin.math.abs(start - end)
        val max = wellMaxDepth.value?.toDouble() ?: 0.0
        atLiveEdge = end >= max
        val newDepthEnd = kotlin.math.min(end, max)
        depthRange.value = Range(newDepthEnd - size, newDepthEnd)
        depthRangeDirty = false
        // When queue is true, the clamped end is stored on the view model as lastMaxValue.
        if (queue) {
            fRalmeTixViewModel.lastMaxValue = newDepthEnd
        }
    }

    /**
     * Queries the master well's depth records for range, thinned by the current depthSpan (not
     * range's own span) and by maxPoints. Before the first measure the viewport height is 0, so
     * maxPoints is 0. With no chart, an empty AViewportData is used and the method returns without
     * changes.
     */
    suspend fun loadDepthRecords(range: Range<Long>, clear: Boolean) {
        val span = depthSpan
        // Clearing happens before the query, so an empty result leaves the set empty.
        if (clear) {
            synchronized(depthRecords) {
                depthRecords.clear()
            }
        }
        // Up to four points per pixel of the viewport height
        val maxPoints = fViewportHeight * 4
        val viewModel = fRalmeTixViewModel
        val chart = viewModel.chart.value as ARalmeTix?
        val data = if (chart != null) {
            viewModel.databaseFactory.getInstance(chart.masterWellId).depthRecordDao()
                .select(range.lower.toDouble(), range.upper.toDouble(), span.toFloat(), maxPoints)
        } else {
            AViewportData()
        }
        if (data.depthRecords.isEmpty()) return
        // The per-parameter min/max merge runs only when data.minMax has at least one entry per
        // parameter. Each cached range is replaced by its union with the new one, or seeded with
        // the new range when none is cached.
        if (fWellDataCacheViewModel.parameters.size <= data.minMax.size) {
            fWellDataCacheViewModel.parameters.forEachIndexed { index, parameter ->
                (fRalmeTixViewModel.depthRequestCache[parameter.paramName] as Range<Double>? ?: data.minMax[index])
                    .extend(data.minMax[index])
                    ?.let { fRalmeTixViewModel.depthRequestCache[parameter.paramName] = it }
            }
        }
        synchronized(depthRecords) {
            depthRecords.addAll(data.depthRecords)
        }
    }

    /**
     * Reads the current dateRange length rather than range's own length when it computes the
     * seconds passed to the query and the gap limit.
     */
    internal suspend fun loadTimeRecords(range: Range<OffsetDateTime>) {
        val seconds = rangeDuration.toMillis() / 1000f
        if (fViewportHeight > 0f) {
            val secondsPerPixel = seconds / fViewportHeight
            // maxGapMillis changes only above 20 s per pixel. Example: a 3600 s window over 100 px
            // gives 36 s/px, and (36 × 1.5).toInt() × 1000 = 54000 ms.
            if (secondsPerPixel > 20f) {
                fRalmeTixViewModel.maxGapMillis = (secondsPerPixel * 1.5).toInt() * 1000
            }
        }
        // Up to four points per pixel of the viewport height
        val maxPoints = fViewportHeight * 4
        val viewModel = fRalmeTixViewModel
        val chart = viewModel.chart.value as ARalmeTix?
        val data = if (chart != null) {
            val database = viewModel.databaseFactory.getInstance(chart.masterWellId)
            // Depth-time charts pass true so that the query also returns depth ticks, which are
            // added to the view model's depthTimeTicks below.
            val isDepthTime = chart.config?.type == ARalmeTixConfigType.DEPTH_TIME
            database.timeRecordDao().select(range.lower, range.upper, seconds, maxPoints, isDepthTime)
        } else {
            AViewportData()
        }
        if (data.timeRecords.isEmpty()) return
        if (fWellDataCacheViewModel.parameters.size <= data.minMax.size) {
            fWellDataCacheViewModel.parameters.forEachIndexed { index, parameter ->
                (fRalmeTixViewModel.timeRequestCache[parameter.paramName] as Range<Double>? ?: data.minMax[index])
                    .extend(data.minMax[index])
                    ?.let { fRalmeTixViewModel.timeRequestCache[parameter.paramName] = it }
            }
        }
        // Each shared collection is locked on itself, the same as the record sets.
        synchronized(fRalmeTixViewModel.depthTimeTicks) { fRalmeTixViewModel.depthTimeTicks.addAll(data.depthTicks) }
        synchronized(timeRecords) {
            timeRecords.addAll(data.timeRecords)
        }
    }

    /**
     * Moves the window by timeOffset and keeps its length, staying inside the well's time bounds;
     * without known bounds it uses MIN and now. It returns false when the requested end went past
     * the upper bound.
     */
    fun scrollDateRange(
        timeOffset: Duration,
        originalValue: Range<OffsetDateTime>,
    ): Boolean {
        var stdDateRange = Duration.between(originalValue.lower, originalValue.upper)
        val tmpDateRangeEnd = originalValue.upper.plus(timeOffset)
        val start = wellMinMaxTime.value?.lower ?: OffsetDateTime.MIN
        val end = wellMinMaxTime.value?.upper ?: OffsetDateTime.now()
        // Example: window 10:00 to 11:00, offset +30 min, bounds 08:00 to 11:15. The requested end
        // 11:30 is capped to 11:15; 10:15 is not before 08:00, so the new window is 10:15 to 11:15
        // and the method returns false.
        val newDateRangeEnd =
            minOf(tmpDateRangeEnd, end).let {
                if (it.minus(stdDateRange) < start) {
                    start.plus(stdDateRange)
                } else it
            }
        setDateRangeValues(newDateRangeEnd.minus(stdDateRange), newDateRangeEnd, true)
        // When the cache reports buckets for the new window, they are passed to the view model.
        fWellDataCacheViewModel.refreshTimeRange(dateRange.value)?.let {
            fRalmeTixViewModel.updateTimeBuckets(it)
        }
        return tmpDateRangeEnd <= end
    }

    /**
     * Depth counterpart of scrollDateRange. The floor is 0, and without a known max depth the cap
     * is 200.
     */
    fun scrollDepthRange(
        depthOffset: Double,
        originalValue: Range<Double>,
    ): Boolean {
        val depthSize = originalValue.let { it.upper - it.lower }
        val depthRangeEnd = originalValue.upper + depthOffset
        val maxDepth = wellMaxDepth.value?.toDouble() ?: 200.0
        // Example: window 100 to 300 with offset −350 gives a requested end of −50. The end stays
        // −50 after the cap, but −50 − 200 is below 0, so the end becomes 200, setDepthRange gets
        // 0 to 200, and the method returns true.
        val newDepthEnd = kotlin.math.min(depthRangeEnd, maxDepth).let { end ->
            if (end - depthSize < 0.0) 0.0 + depthSize else end
        }
        setDepthRange(newDepthEnd - depthSize, newDepthEnd, true)
        fWellDataCacheViewModel.refreshDepthRange(
            depthRange.value.let { Range(it.lower.toLong(), it.upper.toLong()) }
        )?.let {
            fRalmeTixViewModel.updateDepthBuckets(it)
        }
        return depthRangeEnd <= maxDepth
    }

    /**
     * Keeps the requested length and caps the end at the well's latest time, or at now when that
     * is unknown; the start is not floored. Example: 09:00 to 12:00 with an upper bound of 11:00
     * sets atLiveEdge and gives a window of 08:00 to 11:00.
     */
    fun setDateRangeValues(
        dateRangeStart: OffsetDateTime,
        dateRangeEnd: OffsetDateTime,
        saveToModel: Boolean
    ) {
        val range = Duration.between(dateRangeStart, dateRangeEnd)
        val ralmeTixAxisEnd = wellMinMaxTime.value?.upper ?: OffsetDateTime.now()
        atLiveEdge = dateRangeEnd >= ralmeTixAxisEnd
        val newDateRangeEnd = minOf(dateRangeEnd, ralmeTixAxisEnd)
        val newDateRangeStart = newDateRangeEnd.minus(range)
        dateRange.value = Range(newDateRangeStart, newDateRangeEnd)
        // Any date change marks the time range as no longer dirty.
        timeRangeDirty = false
        // When saveToModel is true, the capped end is stored on the view model as lastRangeEnd.
        if (saveToModel) {
            fRalmeTixViewModel.lastRangeEnd = newDateRangeEnd
        }
    }

    /** Stops a running fling of the chart, as a new touch does. */
    fun stopScroll() {
        binding.axis.scroller.forceFinished(true)
    }

    /**
     * Must be called before attach, because the attach collectors and the loaders read
     * fRalmeTixViewModel. It also hands the session's stdTime preference to the axis.
     */
    fun setRalmeTixViewModel(viewModel: ARalmeTixViewModel) {
        fRalmeTixViewModel = viewModel
        binding.axis.setStdTime(viewModel.userSession.prefs.stdTime)
    }

    fun setWellDataCacheViewModel(viewModel: AWellDataCacheViewModel) {
        fWellDataCacheViewModel = viewModel
    }

    /**
     * The slider shows only when the range does not cover its whole scale. Example: with a scale
     * of 0 to 5, a range of 0..5 hides it and 1..5 shows it.
     */
    fun setTrackRange(range: IntRange) {
        trackRange.value = range
        val start = range.first.toFloat()
        val end = range.last.toFloat()
        binding.rangeSlider.values = listOf(start, end)
        binding.rangeSlider.visibility =
            when {
                start > binding.rangeSlider.valueFrom -> VISIBLE
                end < binding.rangeSlider.valueTo -> VISIBLE
                else -> INVISIBLE
            }
    }

    /**
     * Animates labelAreaSize from its current value to the end label's height plus size over the
     * platform's short animation time, and does nothing when the target is already reached.
     */
    fun setLabelAreaSize(size: Int) {
        val currentSize = labelAreaSize.value
        val targetSize = binding.endLabel.height + size
        when {
            currentSize != targetSize -> {
                ValueAnimator.ofInt(currentSize, targetSize).apply {
                    addUpdateListener {
                        labelAreaSize.value = it.animatedValue as Int
                    }
                    duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    start()
                }
            }
            else -> Unit
        }
    }

    /**
     * Changes the length only when it falls outside the min/max limits, keeping the start and
     * moving the end. Example: a 30 s window with a 60 s minimum becomes start + 60 s;
     * setDateRangeValues may then shift it back if the end passes the well's latest time.
     */
    internal fun clampDateRange() {
        val inputDuration = rangeDuration.toNanos()
        val minVisibleDurationNanos = minVisibleDuration.value.toNanos()
        val maxVisibleDurationNanos = maxVisibleDuration.value.toNanos()
        val targetDuration = min(max(inputDuration, minVisibleDurationNanos), maxVisibleDurationNanos)
        if (targetDuration != inputDuration) {
            dateRange.value.run {
                val newEnd = lower.plusNanos(targetDuration)
                setDateRangeValues(lower, newEnd, false)
            }
        }
    }

    /**
     * Example: axis 40, notes area 24 and margin 8 give 40 + 24 + 16 = 80.
     */
    internal fun updateTrackGuideline() {
        trackGuideline.value = (axisAreaSize.value + notesIconAreaSize.value) + defaultMargin.value * 2
    }

    /**
     * getHitRect gives the axis bounds in this layout's coordinates, the same space as the event's
     * x and y. A hidden or gone axis never matches.
     */
    private val MotionEvent.isInsideAxis: Boolean
        get() {
            return when (binding.axis.visibility) {
                VISIBLE -> {
                    binding.axis.getHitRect(hitRect)
                    hitRect.contains(x.toInt(), y.toInt())
                }
                else -> false
            }
        }
}
