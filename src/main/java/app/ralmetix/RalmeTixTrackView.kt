/*
 * Shows one chart track: a graph, a column of min/max trace labels, and a floating quick view that
 * prints each trace's value at the owner's selected time or depth, with a colored dot per trace
 * placed along the track width. setLabelViewPool and setOwner must be called before bindTrack,
 * because binding uses the pool and updateQuickView reads the owner. setOwner must also come
 * before the view is attached, because attaching launches collectors that read the owner.
 * bindTrack rebuilds the child views for a track, and updateQuickView then fills and positions
 * them. While attached, collectors on the owner's time, depth, depth-range and label-area flows
 * rerun updateQuickView, and detaching cancels them.
 */
package app.ralmetix

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.Range
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import charts.chartConfig
import charts.isLogScale
import charts.visibleTraces
import colors.argb
import app.databinding.RalmeTixBaseBinding
import androidx.core.util.Pools
import x.n_2
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.ARalmeTixConfigTrack
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class RalmeTixTrackView(
    context: Context
) : ConstraintLayout(context, null, 0, 0) {
    companion object {
        const val INDEX_NONE = 0
    }

    /**
     * Inflated straight into this view with attach set to true, so the layout's views become
     * children of this ConstraintLayout.
     */
    @JvmField val binding: RalmeTixBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_strip_chart_track, this, true)

    /**
     * Holds the visible traces of the bound track; bindTrack reads its count and items to build
     * one label view per trace.
     */
    private val adapter = TraceLabelAdapter(this)
    @JvmField val constraintSet = n_2()
    /**
     * Pixel gap left between the quick view and the selected point when the quick view is drawn
     * above that point near the bottom.
     */
    private val quickViewGap = resources.getDimensionPixelOffset(R.dimen.defaultPadding)

    // Height of a measured label view, used as the default label row size
    private val fDefaultLabelSize by lazy {
        // Measured once, on first use, with unspecified specs so the label's own wrapped height is
        // taken; every label row and spacer row then uses it as its height.
        val view = adapter.createLabelView(context)
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.measuredHeight
    }

    /**
     * Must be set through setLabelViewPool before bindTrack, which releases old label views to it
     * and acquires new ones from it.
     */
    private lateinit var fLabelViewPool: Pools.Pool<View>

    /**
     * Coroutine scope of the view-tree lifecycle owner, held only between attach and detach;
     * launchCollectors does nothing while it is null.
     */
    private var lifecycleOwner: LifecycleCoroutineScope? = null

    /**
     * Every running collector is kept here so that launchCollectors and detaching can cancel them
     * all together.
     */
    private val collectorJobs = mutableListOf<Job>()

    private fun cancelCollectors() {
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
    }

    lateinit var fOwner: ARalmeTixView

    private var track: ARalmeTixConfigTrack? = null

    /**
     * Pads the label column with empty weighted spacers up to count rows. Spacers from an earlier
     * call are dropped first and label views stay. With 2 labels and a count of 5, three spacers
     * are added; a count at or below the label count adds none.
     */
    fun setLabelCount(count: Int) {
        with (binding.linearLayout) {
            children.filter { it !is ARalmeTixLabelView }.toList().forEach {
                removeView(it)
            }
            val delta = (count - childCount).coerceAtLeast(0)
            repeat(delta) {
                val view = Space(this@RalmeTixTrackView.context)
                addView(view, LinearLayout.LayoutParams(-1, fDefaultLabelSize, 1f))
            }
        }
    }

    /**
     * Must run before bindTrack and before the view is attached, since both paths read fOwner;
     * collectors start here only if the view is already attached.
     */
    fun setOwner(owner: ARalmeTixView) {
        fOwner = owner

        with (binding) {
            trackGraphView.setOwner(owner)
        }

        launchCollectors()
    }

    /**
     * Rebuilds the children for the given track, or clears them for null: graph config and grid
     * color, one quick-view text row and one indicator dot per entry in traces, the title, and one
     * label per visible trace. It ends by refreshing the quick view against the owner's current
     * time or depth.
     */
    fun bindTrack(track: ARalmeTixConfigTrack?) {
        this.track = track
        val traces = track?.visibleTraces()
        adapter.items = traces
        adapter.notifyDataSetChanged()
        with (binding) {
            with (trackGraphView) {
                this.config = track
                // Inside with(trackGraphView), this.fOwner is the graph view's owner; its chart
                // background color is used for the grid when the track sets no grid color.
                gridPaint.color = track?.gridColor?.argb ?: this.fOwner.ralmeTix.value.chartConfig().backgroundColor.argb
                invalidate()
            }
            with (quickView) {
                removeAllViews()
                if (track != null) {
                    val indicatorSize = resources.getDimensionPixelSize(R.dimen.ralmeTixQuickViewIndicatorSize)
                    val indicatorMargin = resources.getDimensionPixelSize(R.dimen.ralmeTixQuickViewIndicatorMargin)
                    // Rows are added in trace order, and updateQuickView later fills them in that
                    // same order.
                    track.traces.forEachIndexed { _, builder ->
                        val drawable = GradientDrawable().apply {
                            setColor(builder.color.argb)
                            shape = GradientDrawable.OVAL
                            setSize(indicatorSize, indicatorSize)
                        }
                        val textView = TextView(context).apply {
                            setTypeface(null, Typeface.BOLD)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ralmeTixQuickViewText))
                            compoundDrawablePadding = indicatorMargin
                            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        }
                        addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                    }
                }
            }
            with (quickViewIndicators) {
                removeAllViews()
                // Dots are keyed by paramName, so when a paramName repeats, only the last dot
                // stays in the map while all of them stay on screen.
                indicators.clear()
                if (track != null) {
                    val size = indicatorSize
                    val params = ConstraintLayout.LayoutParams(size, size)
                    params.startToStart = 0
                    track.traces.forEach { builder ->
                        val drawable = GradientDrawable().apply {
                            setColor(builder.color.argb)
                            shape = GradientDrawable.OVAL
                            setSize(size, size)
                        }
                        val view = View(context)
                        view.background = drawable
                        addView(view, params)
                        indicators[builder.paramName] = view
                    }
                }
            }
            with (textView) {
                // INVISIBLE rather than GONE keeps the title's space when the name is empty or
                // null.
                if (track?.name.orEmpty().isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = track?.name
                } else {
                    visibility = View.INVISIBLE
                }
            }
            with (linearLayout) {
                fun ARalmeTixLabelView.returnToPool() {
                    with (fLabelViewPool) {
                        release(this@returnToPool)
                    }
                }
                // Label views go back to the pool before removeAllViews so the next bind can reuse
                // them; spacers are simply dropped.
                children.filterIsInstance<ARalmeTixLabelView>().forEach {
                    it.returnToPool()
                }
                removeAllViews()
                fun poolLabelView(): ARalmeTixLabelView {
                    // An empty pool, or a pooled view that is not a label view, falls back to a
                    // new view from the adapter.
                    return fLabelViewPool.acquire() as? ARalmeTixLabelView ?: adapter.createLabelView(context)
                }
                repeat(adapter.count) { i ->
                    val trace = adapter.getItem(i)
                    val labelView = poolLabelView()
                    with (labelView) {
                        this.track = track
                        this.trace = trace
                        var min: Double
                        var max: Double
                        var scale: Int
                        // Log tracks show the track's log bounds with two decimals. Linear tracks
                        // show the trace bounds with no decimals, and the two bounds are swapped
                        // when the trace is inverted.
                        if (track?.isLogScale == true) {
                            min = track.logMinimum
                            max = track.logMaximum
                            scale = 2
                        } else {
                            min = if (trace.inverted) trace.maximum else trace.minimum
                            max = if (trace.inverted) trace.minimum else trace.maximum
                            scale = 0
                        }
                        labelView.binding.run {
                            setLoading(true)
                            setTitle(trace.label)
                            // NaN or infinite bounds make BigDecimal.valueOf throw
                            // NumberFormatException and are shown as empty text. Stripping .00
                            // turns a log bound of 10.0, formatted as 10.00, into 10, while 0.10
                            // stays as it is.
                            setDescription((try {
                                BigDecimal.valueOf(min).setScale(scale, RoundingMode.HALF_UP).toString()
                            } catch (e: NumberFormatException) {
                                ""
                            }).replace(".00", ""))
                            setHint((try {
                                BigDecimal.valueOf(max).setScale(scale, RoundingMode.HALF_UP).toString()
                            } catch (e: NumberFormatException) {
                                ""
                            }).replace(".00", ""))
                            setSelectedIndex(trace.color.argb)
                            setFooter("—")
                            setSubtitle(trace.units)
                        }
                        // The invalidate is posted so that it runs after the view has been added
                        // below.
                        post { invalidate() }
                    }
                    // Each label row gets the measured default height and weight 1, the same as
                    // the spacers from setLabelCount.
                    addView(labelView, LinearLayout.LayoutParams(-1, fDefaultLabelSize, 1f))
                }
            }
        }
        updateQuickView()
    }

    fun launchCollectors() {
        // Does nothing in the editor, before attach, or without a lifecycle scope.
        // onAttachedToWindow calls it again, so collectors start once the owner is set and the
        // view is attached.
        if (isInEditMode || !isAttachedToWindow) {
            return
        }
        val owner = fOwner
        val scope = lifecycleOwner ?: return
        // Earlier jobs are cancelled first so that repeated calls never leave two collectors on
        // the same flow.
        cancelCollectors()
        with (scope) {
            collectorJobs += launch {
                // This collector only consumes the flow and triggers no update.
                owner.ralmeTix.collect { }
            }
            collectorJobs += launch {
                // The time, depth, depth-range and label-area collectors each rerun
                // updateQuickView on every emission.
                owner.quickViewTime.collect {
                    updateQuickView()
                }
            }
            collectorJobs += launch {
                owner.quickViewDepth.collect {
                    updateQuickView()
                }
            }
            collectorJobs += launch {
                owner.depthRange.collect {
                    updateQuickView()
                }
            }
            collectorJobs += launch {
                owner.labelAreaSize.collect {
                    updateQuickView()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle scope is looked up again on every attach, because the view may be
        // reattached under another owner.
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            lifecycleOwner = owner.lifecycleScope
        } else {
            lifecycleOwner = null
        }
        launchCollectors()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Collectors are cancelled and the scope dropped so that nothing updates this view while
        // it is detached.
        cancelCollectors()
        lifecycleOwner = null
    }

    fun setLabelViewPool(pool: Pools.Pool<View>) {
        fLabelViewPool = pool
    }

    /**
     * Hands one chart value to this track: the well data to the labels (DATA), a quick-view time
     * or depth (Q_VIEW_TIME, Q_VIEW_DEPTH) to the quick view, or the label area size (UPDATE) to
     * the trace area's guideline.
     */
    suspend fun pendingIntent(kind: TrackRecycler, value: Any?) {
        // Each call maps the kind to a mode number and emits the value through a new
        // TraceUpdateCallback for this view.
        val mode = when (kind) {
            TrackRecycler.UPDATE -> 0
            TrackRecycler.DATA -> 1
            TrackRecycler.Q_VIEW_TIME -> 2
            TrackRecycler.Q_VIEW_DEPTH -> 3
        }
        TraceUpdateCallback(this, mode).emit(value)
    }

    @SuppressLint("SetTextI18n")
    fun updateQuickView() {
        // timeDiff serves as the offset into the displayed time range and must be positive for
        // time mode to apply.
        val currentTime = fOwner.quickViewTime.value.timeValue
        val currentTimestamp = fOwner.quickViewTime.value.timeDiff
        val currentDepth = fOwner.quickViewDepth.value
        val alpha: Float
        val traceValues: List<Double?>
        if ((fOwner.isTimeMode || fOwner.isDepthTimeMode) && currentTime != null && currentTimestamp != null && currentTimestamp > 0) {
            traceValues = fOwner.quickViewTime.value.record?.values.orEmpty()
            // alpha is the selection's fraction of the visible range: a timeDiff of 30000 ms in a
            // 120000 ms range gives 0.25.
            alpha = currentTimestamp.toFloat() / (fOwner.dateRangeDuration.value?.toMillis() ?: 0L).toFloat()
        } else if (fOwner.isDepthMode && currentDepth != null) {
            traceValues = fOwner.findDepthRecord(currentDepth)?.values.orEmpty()
            // In depth mode, a depth of 1500 within 1000..3000 gives (1500 - 1000) / 2000 = 0.25.
            alpha = ((currentDepth - fOwner.depthRange.value.lower) / (fOwner.depthRange.value.upper - fOwner.depthRange.value.lower)).toFloat()
        } else {
            // With no usable selection the value list stays empty, so both quick-view parts are
            // hidden below.
            alpha = 0f
            traceValues = emptyList()
        }
        val track = track
        if (traceValues.isNotEmpty() && track != null) {
            with (binding) {
                quickView.visibility = View.VISIBLE
                with (quickViewIndicators) {
                    visibility = View.VISIBLE
                    val nav = fOwner.fWellDataCacheViewModel.parameters
                    val children = quickView.children.filterIsInstance<TextView>().toMutableList()
                    track.traces.forEach { trace ->
                        val value = traceValues.getOrNull(nav.indexOfFirst { it.paramName == trace.paramName })
                        val formattedValue = value?.let {
                            // Rounded half-up to the trace's displayPrecision: 12.345 at precision
                            // 2 with units m becomes 12.35 m.
                            BigDecimal.valueOf(it).setScale(trace.displayPrecision, RoundingMode.HALF_UP).toString() + " " + trace.units
                        } ?: "—"
                        // Text rows are consumed in order, one per trace; any rows left over after
                        // the loop are removed from the quick view.
                        val view = children.getOrNull(0)
                        if (view != null) {
                            view.text = formattedValue
                            children.remove(view)
                        }
                    }
                    children.forEach {
                        quickView.removeView(it)
                    }
                    val nav1 = fOwner.fWellDataCacheViewModel.parameters
                    val owner = fOwner
                    val ralmeTixViewModel = owner.fRalmeTixViewModel
                    val logMinimum = Math.log10(track.logMinimum)
                    val logMaximum = Math.log10(track.logMaximum)
                    for (trace in track.traces) {
                        // A linear trace with no cached data range for the current mode is
                        // skipped, and its dot keeps its previous position.
                        val range: Range<Double> = if (!track.isLogScale) {
                            (if (owner.isDepthMode) ralmeTixViewModel.depthRequestCache[trace.paramName] else ralmeTixViewModel.timeRequestCache[trace.paramName]) as Range<Double>? ?: continue
                        } else {
                            Range(logMinimum, logMaximum)
                        }
                        val scale: Range<Double>
                        if (track.isLogScale) {
                            scale = Range(logMinimum, logMaximum)
                        } else if (trace.autoScale) {
                            val rawMinimum: Double
                            val rawMaximum: Double
                            val rawRange = range.upper - range.lower
                            if (0.0 == rawRange) {
                                // Zero-width range: widen by one on each side
                                rawMinimum = Math.floor(range.lower - 1.0)
                                rawMaximum = Math.ceil(range.upper + 1.0)
                            } else {
                                // Determine a reasonable number of intervals
                                val tickSpacing = Math.pow(10.0, Math.floor(Math.log10(Math.abs(rawRange))))
                                val niceFraction = ARalmeTixViewModel.niceNumber((rawRange * 0.999999) / tickSpacing / 1.0)
                                // tickSpacing is the power of ten at or below the span, which is
                                // 10 for a span of 44, and bigSpacing scales it by niceNumber's
                                // result.
                                val bigSpacing = tickSpacing * niceFraction

                                // Adjust min and max to align with the tick spacing
                                rawMinimum = Math.floor(
                                    (range.lower + bigSpacing * 1e-10) / bigSpacing
                                ) * bigSpacing
                                // The 1e-10 nudges keep a bound that already sits on a multiple of
                                // bigSpacing from snapping a full step outward through rounding
                                // error. With a spacing of 10, 3..47 becomes 0..50.
                                rawMaximum = Math.ceil(
                                    (range.upper - bigSpacing * 1e-10) / bigSpacing
                                ) * bigSpacing
                            }
                            // NaN bounds fall back to -1 and 1; both bounds pass through Float, so
                            // they lose double precision.
                            scale = Range(
                                (rawMinimum.toFloat().takeUnless { it.isNaN() } ?: -1f).toDouble(),
                                (rawMaximum.toFloat().takeUnless { it.isNaN() } ?: 1f).toDouble()
                            )
                        } else {
                            scale = Range(trace.minimum, trace.maximum)
                        }
                        val valueIndex = nav1.indexOfFirst { it.paramName == trace.paramName }
                        // Log tracks position the log10 of the value; a missing value counts as
                        // 0.0.
                        val value = if (track.isLogScale) Math.log10(traceValues.getOrNull(valueIndex) ?: 0.0) else traceValues.getOrNull(valueIndex) ?: 0.0
                        val offset = -scale.lower.toFloat()
                        // Units across the strip are the log span for log tracks, the snapped
                        // scale for auto-scaled traces, and otherwise the trace's fixed span; a
                        // zero span becomes 1 to avoid dividing by zero.
                        val rangeTotal = (if (track.isLogScale) range.upper - range.lower else (if (trace.autoScale) scale.upper - scale.lower else (trace.maximum - trace.minimum)))
                            .let { if (it == 0.0) 1f else it.toFloat() }
                        // width here is the indicator container's width, so ratio is pixels per
                        // data unit.
                        val ratio = width / rangeTotal
                        val view = indicators[trace.paramName] ?: continue
                        // Centers the dot on (value - scale.lower) * ratio. With a width of 400, a
                        // scale of 0..100 and a value of 25, ratio is 4 and the center falls at
                        // 100 px.
                        view.translationX = offset * ratio + ((value * ratio).toFloat() - indicatorSize / 2)
                        if (trace.inverted && !track.isLogScale) {
                            // Inverted linear traces mirror the dot's position across the
                            // container.
                            view.translationX = width - view.translationX - indicatorSize
                        }
                    }
                }
                // Outside with(quickViewIndicators), width and padding belong to this track. The
                // quick view is measured at its exact inner width so that its height is known
                // before it is placed.
                val quickViewMeasureWidth = width - paddingStart - paddingEnd
                quickView.measure(View.MeasureSpec.makeMeasureSpec(quickViewMeasureWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val labelAreaSize = fOwner.labelAreaSize.value
                // originalY maps alpha onto the height above the label area: a height of 1000, no
                // padding, a label area of 200 and an alpha of 0.25 give 200.
                val originalY = (height - paddingTop - paddingBottom - labelAreaSize) * alpha + paddingTop
                var quickViewHeight = quickView.measuredHeight
                var y = paddingTop.toFloat()
                val maximum = (height - paddingBottom - labelAreaSize - quickViewHeight).toFloat()
                var viewGravityVertical = (height - paddingBottom - labelAreaSize).toFloat()
                // Clamp to the top, follow the position, or place the quick view above it near the bottom
                if (originalY !in Float.NEGATIVE_INFINITY..y) {
                    if (originalY in y..maximum) {
                        y = originalY
                    } else {
                        // Between maximum and the top of the label area, the quick view sits above
                        // the point with quickViewGap in between: with a quick view height of 100,
                        // a point at 760 gives y = 760 - 100 - gap.
                        if (originalY in maximum..viewGravityVertical) {
                            viewGravityVertical = originalY - quickViewHeight
                            quickViewHeight = quickViewGap
                        }
                        // Beyond the top of the label area, the quick view is pinned just above
                        // it.
                        y = viewGravityVertical - quickViewHeight
                    }
                }
                // True only when the quick view sits exactly at the point; a clamped or shifted
                // placement gives false.
                val isGravityTop = originalY == y
                // The indicator row ends at the quick view's top while following the point and
                // hangs from its bottom otherwise; reassigning layoutParams applies the change.
                with (quickViewIndicators.layoutParams as ConstraintLayout.LayoutParams) {
                    if (isGravityTop) {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToTop = quickView.id
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                    } else {
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = quickView.id
                    }
                    quickViewIndicators.layoutParams = this
                }
                with (quickView) {
                    translationY = y
                }
                with (quickViewIndicators) {
                    translationY = y
                }
                // The quick view's y offset is published to the owner through fQuickViewHeight.
                fOwner.fQuickViewHeight.value = y
            }
        } else {
            // INVISIBLE keeps both views in the layout while there is nothing to show.
            binding.quickView.visibility = View.INVISIBLE
            binding.quickViewIndicators.visibility = View.INVISIBLE
        }
    }
}
