/*
 * Applies values from the chart view's flows to that view. Each collector is built with a kind
 * code, and emit switches on that code to cast the value and update the view's ranges, labels,
 * margins, guidelines or track slider. A kind outside the companion table falls to the
 * chart-config branch, which recolours the background, realigns the time or depth window, clamps
 * the slider and re-applies dirty ranges. Time and depth bucket requests load records into the
 * view before the view model builds a path, and each is ignored in the other mode. The collector
 * holds only the view and its kind; all state lives on the view and its view models.
 */
package app.ralmetix

import android.util.Log
import android.util.Range
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import app.alerts.state.RalmeTixConfigs
import app.color.ColorListener
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.data.ARalmeTixConfigType
import com.belvilin.rigvision.data.AWellData
import com.belvilin.rigvision.data.domain.ADepthBucket
import com.belvilin.rigvision.data.domain.ATimeBucket
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

import kotlinx.coroutines.flow.FlowCollector

import java.time.Duration
import java.time.OffsetDateTime

import kotlin.math.max
import kotlin.math.min

/**
 * kind is fixed at construction and decides, for every emitted value, which branch of emit runs
 * and which type the value is cast to.
 */
class RalmeTixUpdateCollector(
    val view: ARalmeTixView,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Values for the constructor's kind; each code from 0 to 12 has its own branch in emit.
     */
    companion object {
        const val UPDATE_MARGIN_TOP = 0
        const val UPDATE_WELL_MIN_MAX = 1
        const val UPDATE_WELL_MAX_DEPTH = 2
        const val UPDATE_CURRENT_DATA = 3
        const val UPDATE_TIME_REQUEST = 4
        const val UPDATE_DEPTH_REQUEST = 5
        const val UPDATE_MARGIN_BOTTOM = 6
        const val UPDATE_TRACK = 7
        const val UPDATE_WELL_DB_CAP = 8
        const val UPDATE_WELL_HEIGHT = 9
        const val UPDATE_EXTENDED_BORDER = 10
        const val UPDATE_DATA_HEADER_HEIGHT = 11
        const val UPDATE_DATA_FOOTER_HEIGHT = 12
    }

    /**
     * Each branch casts value to its own expected type, so a value of another type, or null where
     * the type is not nullable, makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        when(kind) {
            UPDATE_WELL_MIN_MAX -> {
                // Min max of well data
                val minMax = value as Range<OffsetDateTime>?
                Log.d("ARalmeTixView", "wellMinMaxTime.collect: minMax=${minMax}")
                // Wait until ralmeTix exists before attempting to set time range
                // if time range dirty/at live edge, follow the well data range
                if (view.ralmeTix.value != null && minMax != null && (view.timeRangeDirty || view.atLiveEdge)) {
                    // Only reached when a chart exists, the range is known, and the time range is
                    // dirty or at the live edge; otherwise the emitted range is ignored.
                    view.loaded = true

                    // Start from the upper end and display the trailing rangeDuration
                    val upper = minMax.upper
                    // The window ends at the newest data and spans rangeDuration: an upper bound
                    // of 12:00 with a one-hour duration gives 11:00 to 12:00.
                    val tandAgain = upper.minus(view.rangeDuration)
                    view.setDateRangeValues(tandAgain, minMax.upper, false)
                }
            }
            UPDATE_WELL_MAX_DEPTH -> {
                val maxDepth = value as Long?
                // if depth range dirty/at live edge, follow the well max depth
                if (view.ralmeTix.value != null && maxDepth != null && (view.depthRangeDirty || view.atLiveEdge)) {
                    view.loaded = true
                    // The window ends at the well's deepest point and spans depthSpan: a max depth
                    // of 2000 with a span of 300 gives 1700 to 2000.
                    view.setDepthRange(maxDepth.toDouble() - view.depthSpan, maxDepth.toDouble(), queue = false)
                }
            }
            // Both labels are rebuilt on every emission; when the data or its first record is
            // null, the footers show an em dash instead of a depth.
            UPDATE_CURRENT_DATA -> {
                val wellData = value as AWellData?
                val initialRec = wellData?.records?.let { B3.l_2.B0(it) }

                // Reset the hole depth and bit depth labels from the record
                view.binding.startLabel.binding.apply {
                    setLoading(false)
                    setTitle(view.binding.startLabel.getContext().getString(R.string.datas_hole_depth_label_title))
                    setDescription("")
                    setHint("")
                    setSelectedIndex(-1)
                    setFooter(if (initialRec != null) NumberFormatter.formatDecimal(2, initialRec.holeDepth) else "\u2014")
                    setSubtitle(view.binding.startLabel.getContext().getString(R.string.datas_hole_depth_label_sub))
                }
                // Posting the invalidate defers the redraw to the view's message queue, after the
                // binding changes above are in place.
                view.binding.startLabel.post{view.binding.startLabel.invalidate()}

                view.binding.endLabel.binding.apply {
                    setLoading(false)
                    setTitle(view.binding.endLabel.getContext().getString(R.string.datas_bit_depth_label_title))
                    setDescription("")
                    setHint("")
                    setSelectedIndex(-1)
                    setFooter(if (initialRec != null) NumberFormatter.formatDecimal(2, initialRec.bitDepth) else "\u2014")
                    setSubtitle(view.binding.endLabel.getContext().getString(R.string.datas_hole_depth_label_sub))
                }
                view.binding.endLabel.post{view.binding.endLabel.invalidate()}

                // Falls back to the current time when there is no record.
                val dt = initialRec?.time ?: OffsetDateTime.now()
                dt.minus(view.rangeDuration)
            }
            UPDATE_TIME_REQUEST -> {
                val bucket = value as ATimeBucket
                updateForTimeBucket(bucket)
            }
            UPDATE_DEPTH_REQUEST -> {
                val bucket = value as ADepthBucket
                updateForDepthBucket(bucket)
            }
            UPDATE_MARGIN_TOP -> {
                val top: Int = value as Int
                // Reassigning layoutParams makes the label request a new layout; changing the
                // margin on the object alone does not.
                var lp = view.binding.endLabel.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = top
                view.binding.endLabel.layoutParams = lp
                // Run after the margin change, so the track guideline is recomputed against the
                // label's new position.
                view.updateTrackGuideline()
            }
            UPDATE_MARGIN_BOTTOM -> {
                val bottom: Int = value as Int
                // The range slider is the chart's bottom-most view, so its bottom margin keeps the
                // space free below the chart.
                val lp = view.binding.rangeSlider.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = bottom
                view.binding.rangeSlider.layoutParams = lp
            }
            UPDATE_WELL_DB_CAP -> {
                val wellDBCap = value as Duration
                // Both the cap and the height change lead only to a re-clamp of the view's current
                // date range.
                view.clampDateRange()
            }
            UPDATE_WELL_HEIGHT -> {
                val wellHeight = value as Duration
                view.clampDateRange()
            }
            UPDATE_EXTENDED_BORDER -> {
                val constrainedHeight: Int = value as Int
                // Only the guideline is recomputed; the height itself is not passed on.
                view.updateTrackGuideline()
            }
            UPDATE_DATA_HEADER_HEIGHT -> {
                val headerHeight: Int = value as Int
                var constraintSet = ConstraintSet()
                // The guideline sits below both the realtime status bar and the header: a 40 px
                // status bar and a 60 px header put it 100 px from the start edge.
                val georxPadding = view.binding.realtimeStatus.height + headerHeight
                // Cloning the view's current constraints first keeps every other constraint as it
                // is when the set is applied back.
                constraintSet.clone(view)
                constraintSet.setGuidelineBegin(R.id.low_freq_histories, georxPadding)
                constraintSet.applyTo(view)
                view.setConstraintSet(null)
                view.requestLayout()
            }
            UPDATE_DATA_FOOTER_HEIGHT -> {
                val footerHeight: Int = value as Int
                var constraintSet = ConstraintSet()
                constraintSet.clone(view)
                // current_depth_guide is set axisAreaSize pixels from the end edge and
                // current_data footerHeight pixels from it; axisAreaSize's value is cast to Int.
                constraintSet.setGuidelineEnd(R.id.current_depth_guide, view.axisAreaSize.value as Int)
                constraintSet.setGuidelineEnd(R.id.current_data, footerHeight)
                constraintSet.applyTo(view)
                view.setConstraintSet(null)
                view.requestLayout()
            }
            UPDATE_TRACK -> {
                val numTracks: Int = value as Int

                view.updateTrackGuideline()
            }
            else -> {
                // Any other kind treats value as the chart; configOf receives it even when it is
                // null.
                val chart = value as ARalmeTix?
                val config = RalmeTixConfigs.configOf(chart)

                val background = ColorListener.toColorInt(config.backgroundColor)
                view.setBackgroundColor(background)

                // Align view
                if (view.fRalmeTixViewModel.chart.value != null) {
                    // Alignment runs only when the view model already holds a chart; depth-type
                    // configs move the depth window, all others move the time window.
                    if (config.type == ARalmeTixConfigType.DEPTH) {
                        // Uses the latest well max depth, or the shown range's upper bound when
                        // none is known: a max of 3000 with a config depthRange of 500 gives 2500
                        // to 3000.
                        val recentWellMaxDepth = view.wellMaxDepthState.value?.toDouble() ?: view.depthRange.value.upper
                        val start = recentWellMaxDepth - config.depthRange
                        val end = recentWellMaxDepth

                        // Read before setDepthRange so the saved value is the one from before this
                        // realignment.
                        val oldStart = view.fRalmeTixViewModel.lastMaxValue
                        view.setDepthRange(start.toDouble(), end.toDouble(), queue = false)

                        // Restore the scrolled position, clamped to the well's depth
                        if (oldStart != null) {
                            val newStart = oldStart
                            var wellMax = view.fWellDataCacheViewModel.maxDepth.value
                            if (wellMax != null) {
                                val shown = view.depthRange.value
                                // Read after the setDepthRange call above, so the window is
                                // whatever that call left in depthRange.
                                val oldWindow = shown.upper.toDouble() - shown.lower.toDouble()
                                // The saved value is taken as the window's lower edge's end point:
                                // a window of 500 ending at saved 300 gives -200, so the branch
                                // below shifts it to 0 to 500.
                                var adjustedStart = newStart - oldWindow
                                var adjustedEnd = newStart
                                if (adjustedStart < 0.0) {
                                    adjustedStart = 0.0
                                    adjustedEnd = adjustedStart + oldWindow
                                } else if (adjustedEnd > wellMax) {
                                    adjustedEnd = wellMax
                                    adjustedStart = adjustedEnd - oldWindow
                                }

                                view.setDepthRange(adjustedStart, adjustedEnd, queue = false)
                            }
                        }
                    } else {
                        // Ranges under a second fall back to two hours
                        val standard = Duration.ofMillis(if (config.timeRange < 1000L) 2 * 60 * 60 * 1000L else config.timeRange)
                        // The new window ends where the shown range currently ends: a config
                        // timeRange of 3600000 ms with an upper bound of 12:00 gives 11:00 to
                        // 12:00.
                        val recentWellMaxTime = (view.dateRange.value as Range<OffsetDateTime>).upper
                        val start = recentWellMaxTime.minus(standard)
                        val end = (view.dateRange.value as Range<OffsetDateTime>).upper

                        // Read before setDateRangeValues so the saved end is the one from before
                        // this realignment.
                        val oldStart = view.fRalmeTixViewModel.lastRangeEnd
                        view.setDateRangeValues(start, end, false)

                        // Restore the scrolled position, clamped to the well's time range
                        if (oldStart != null) {
                            // Without a known well time range there is nothing to clamp against,
                            // so the position is not restored.
                            val bulk = view.fWellDataCacheViewModel.timeRange.value
                            if (bulk != null) {
                                val shown = view.dateRange.value
                                val oldWindow = Duration.between(shown.lower, shown.upper)
                                // The saved value becomes the window's end: a one-hour window with
                                // saved end 10:30 starts at 9:30, and with well data from 10:00
                                // the branch below shifts it to 10:00 to 11:00.
                                var adjustedStart = oldStart.minus(oldWindow)
                                var adjustedEnd: OffsetDateTime = oldStart
                                if (adjustedStart < bulk.lower) {
                                    adjustedStart = bulk.lower
                                    adjustedEnd = adjustedStart.plus(oldWindow)
                                } else if (adjustedEnd > bulk.upper) {
                                    adjustedEnd = bulk.upper
                                    adjustedStart = adjustedEnd.minus(oldWindow)
                                }

                                view.setDateRangeValues(adjustedStart, adjustedEnd, false)
                            }
                        }
                    }
                }

                // The slider spans track indices: three tracks give 2.0, while zero or one track
                // gives 0.0 and leaves the slider bounds untouched.
                val trackIndexMin = max(config.tracks.size - 1, 0).toFloat()
                if (0.0f < trackIndexMin) {
                    view.binding.rangeSlider.valueFrom = 0.0f
                    view.binding.rangeSlider.valueTo = trackIndexMin
                    // Update and clamp the slider range
                    view.binding.rangeSlider.values = view.binding.rangeSlider.values.map {
                        max(min(it, trackIndexMin), 0.0f)
                    }
                }
                // Set on every config change, so the thumbs always snap to whole track indices.
                view.binding.rangeSlider.stepSize = 1.0f

                // Re-apply dirty time/depth ranges
                if (chart != null) {
                    // Runs after the alignment above, so a dirty range replaces any restored
                    // scroll position with the trailing window at the newest data.
                    if (view.timeRangeDirty) {
                        val maxStart = view.wellTimeMinMaxState.value as Range<OffsetDateTime>?
                        if (maxStart != null) {
                            val oldStart = maxStart.upper.minus(view.rangeDuration)
                            view.setDateRangeValues(oldStart, maxStart.upper, false)
                        }
                    }

                    if (view.depthRangeDirty) {
                        val maxDepth = view.wellMaxDepthState.value
                        if (maxDepth != null) {
                            // Same trailing window as the well max depth branch: depthSpan up to
                            // the deepest point.
                            view.setDepthRange(maxDepth.toDouble() - view.depthSpan, maxDepth.toDouble(), queue = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignored in depth mode. Records for the bucket's time span are loaded first because
     * buildTimePath reads them from view.timeRecords.
     */
    suspend fun updateForTimeBucket(bucket: ATimeBucket) {
        if (view.isDepthMode) {
            return
        }

        view.loadTimeRecords(Range(bucket.fromTime, bucket.toTime)) // ensure view's timeRecords are loaded

        view.fRalmeTixViewModel.buildTimePath(bucket, view.timeRecords)
    }

    /**
     * Ignored in time mode. Records for the bucket's depth span are loaded first because
     * buildDepthPath reads them from view.depthRecords.
     */
    suspend fun updateForDepthBucket(bucket: ADepthBucket) {
        if (view.isTimeMode) {
            return
        }

        view.loadDepthRecords(Range(bucket.fromDepth, bucket.toDepth), false) // ensure depthRecords are loaded

        view.fRalmeTixViewModel.buildDepthPath(bucket, view.depthRecords)
    }
}
