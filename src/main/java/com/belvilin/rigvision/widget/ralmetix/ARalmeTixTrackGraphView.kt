/*
 * Draws one track of a chart into an offscreen bitmap sized to the padded content area, and onDraw
 * only copies that bitmap onto the screen. The companion functions are the entry points: the two
 * update functions set the visible depth or time span, and drawTraces repaints the grid, every
 * configured trace and optional bucket status bands. It then posts an invalidate so the new bitmap
 * is shown. Grid spacing comes from cached depth and time segment sizes that are recomputed lazily
 * after a size or span change. setOwner must run before the view is attached or measured, and
 * drawTraces does nothing until config is set.
 */
package com.belvilin.rigvision.widget.ralmetix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Range
import android.util.TypedValue
import android.view.View

import androidx.lifecycle.i0_2
import androidx.lifecycle.v_2

import app.di.StyleableAttrs
import com.belvilin.rigvision.R

import com.belvilin.rigvision.data.ABucketPath
import com.belvilin.rigvision.data.ADepthBucketPath
import com.belvilin.rigvision.data.ARalmeTixConfigTrack
import com.belvilin.rigvision.data.ATimeBucketPath
import com.belvilin.rigvision.data.local.ABucketStatus
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel

import app.alerts.state.isLogScale

import Y3.D_2
import Y3.x_2

import java.time.Duration
import kotlinx.coroutines.Job
import java.time.OffsetDateTime

import app.ralmetix.ObserveDateRange
import app.ralmetix.ObserveDepthRange
import app.ralmetix.ObserveBucketStatus
import app.ralmetix.ObserveRenderReady
import app.ralmetix.RedrawTrack


import app.color.ColorListener

import kotlin.math.ceil
import kotlin.math.log10

/**
 * The padded width and height of this view become the pixel size of the bitmap that drawTraces
 * paints; the style resource passed here also supplies defaults to the attribute read in init.
 */
class ARalmeTixTrackGraphView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0, 2132083060) {

    /**
     * Must be set through setOwner before attach, before drawTraces and before either segment
     * getter runs, since reading a lateinit property early throws.
     */
    lateinit var fOwner: ARalmeTixView
    /**
     * Non-null only between attach and detach; onSizeChanged uses it to decide whether a redraw
     * can be started.
     */
    var scope: v_2? = null
    /**
     * Jobs returned while attached, kept so onDetachedFromWindow can cancel each one.
     */
    private val collectorJobs = mutableListOf<Job>()

    /**
     * While null, drawTraces returns before touching the bitmap.
     */
    var config: ARalmeTixConfigTrack? = null

    /**
     * Minimum pixel gap between grid lines; both segment getters use it when they pick a segment
     * size.
     */
    var minTickSpacing = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Also copied into gridPaint so grid lines use the same stroke.
     */
    var lineStrokeWidth = 0f
        set(value) {
            field = value
            gridPaint.strokeWidth = value
            invalidate()
        }

    /**
     * Cached depth between horizontal grid lines; 0 means not yet chosen, and the next read
     * recomputes it.
     */
    private var segmentDepth: Long = 0
        get() {
            if (field == 0L) {
                val owner = fOwner
                val h = height - paddingTop - paddingBottom
                val gap = minTickSpacing
                // Takes the first division whose interval still spans more than minTickSpacing
                // pixels, else the last one. Example: h = 1000, gap = 50, depthSpan = 500,
                // divisions 10, 50, 100: 10 gives 50 intervals of 20 px, which fails; 50 gives 10
                // intervals of 100 px, so 50 is cached.
                val divisions = owner.depthAxisDivisions
                // intervalCount = span / segment; intervalPixels = h / intervalCount
                field = divisions.value.firstOrNull { depth ->
                    val span = owner.depthSpan / depth
                    h / span > gap
                } ?: divisions.value.last()
            }
            return field
        }

    /**
     * Cached time between horizontal grid lines; Duration.ZERO means the owner's
     * chooseTimeDivision is asked again on next read, using the content height and minTickSpacing.
     */
    private var segmentDuration: Duration = Duration.ZERO
        get() {
            if (field.isZero) {
                field = fOwner.chooseTimeDivision(
                    height - paddingTop - paddingBottom,
                    minTickSpacing
                )
            }
            return field
        }

    /**
     * Depth span visible on the canvas; drawTraces divides the canvas height by it to get the y
     * scale in depth mode.
     */
    private var fRangeDepth: Double = 0.0
        set(value) {
            if (field != value) {
                field = value
                // Clearing the cache only on a real change keeps the chosen segment when the same
                // span is set again.
                segmentDepth = 0
            }
        }

    /**
     * Visible time span in seconds, used for the y scale and the grid line positions in time mode.
     */
    private var fRangeDurationSeconds: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                segmentDuration = Duration.ZERO
            }
        }

    /**
     * The bitmap and its canvas are created together in ensureDrawBitmap and dropped together in
     * onSizeChanged.
     */
    private var drawBitmap: Bitmap? = null
    private var drawCanvas: Canvas? = null
    @JvmField val gridPaint = Paint().apply { style = Paint.Style.STROKE }
    private val tracePaint = Paint().apply { style = Paint.Style.STROKE }
    private val bitmapPaint = Paint()
    private val transformMatrix = Matrix()
    /**
     * For traces with lineFormat 2: 5 px drawn, then 20 px skipped.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(5f, 20f), 0f)

    /**
     * Assigning through the property setters also sets gridPaint's stroke width and calls
     * invalidate.
     */
    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.ralmeTixTrackGraphView, 0, 2132083060).run {
            minTickSpacing = getDimensionPixelOffset(
                R.styleable.ARalmeTixView_minTickSpacing,
                resources.getDimensionPixelOffset(2131166000)
            )
            lineStrokeWidth = getDimension(
                R.styleable.ARalmeTixView_lineStrokeWidth,
                resources.getDimension(2131166021)
            )
            recycle()
        }
    }

    fun setOwner(owner: ARalmeTixView) {
        fOwner = owner
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Coroutines started here run in this scope. Detaching cancels the collectors and clears
        // the scope, which keeps later size changes from launching redraws.
        scope = i0_2.g(this)?.run { i0_2.h(this) }
        if (!isInEditMode) {
            val owner = fOwner
            scope?.run {
                collectorJobs += x_2.n(this, null, 0, ObserveDateRange(owner, this@ARalmeTixTrackGraphView, null), 3)
                collectorJobs += x_2.n(this, null, 0, ObserveDepthRange(owner, this@ARalmeTixTrackGraphView, null), 3)
                collectorJobs += x_2.n(this, null, 0, ObserveBucketStatus(owner, this@ARalmeTixTrackGraphView, null), 3)
                collectorJobs += x_2.n(this, null, 0, ObserveRenderReady(owner, this@ARalmeTixTrackGraphView, null), 3)
            }
        }
    }

    /**
     * Cancelling and clearing the jobs, then dropping the scope, stops updates from the owner
     * while the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        scope = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bitmap covers only the padded area, so it is placed at the left and top padding;
        // before the first paint nothing is drawn.
        drawBitmap?.also { bitmap ->
            canvas.drawBitmap(bitmap, paddingLeft.toFloat(), paddingTop.toFloat(), bitmapPaint)
        }
    }

    /**
     * The bitmap and the cached segment sizes depend on the view size, so all are cleared here and
     * rebuilt on the next draw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        drawCanvas = null
        drawBitmap = null
        segmentDuration = Duration.ZERO
        segmentDepth = 0
        // A redraw is started only when the size really changed and the view is attached, since
        // scope is null otherwise.
        if (w != oldW || h != oldH) scope?.let { x_2.n(it, D_2.b, 0, RedrawTrack(this, null), 2) }
    }

    /**
     * Returns the existing bitmap, or creates one for the padded area. Returns null while that
     * area is zero or negative, for example before layout, and drawTraces then skips the whole
     * paint.
     */
    private fun ensureDrawBitmap(): Bitmap? {
        return drawBitmap ?: run {
            val w = width - paddingLeft - paddingRight
            val h = height - paddingTop - paddingBottom
            if (w > 0 && h > 0) {
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                    drawBitmap = it
                    drawCanvas = Canvas(it)
                }
            } else {
                null
            }
        }
    }

    companion object {

        /**
         * Sets the visible time span, in seconds, that drawTraces scales time paths to.
         */
        @JvmStatic
        fun updateRangeDurationSeconds(view: ARalmeTixTrackGraphView, seconds: Float) {
            view.fRangeDurationSeconds = seconds
        }

        /**
         * Sets the visible depth span that drawTraces scales depth paths to.
         */
        @JvmStatic
        fun updateRangeDepth(view: ARalmeTixTrackGraphView, depth: Double) {
            view.fRangeDepth = depth
        }

        /**
         * Repaints the offscreen bitmap in place: background, vertical grid, horizontal grid for
         * depth or time, each trace's path from every bucket, and optional status bands. It
         * returns early if the view is detached, config is null, there is no bitmap yet, or the
         * view model returns no buckets.
         */
        @JvmStatic
        suspend fun drawTraces(view: ARalmeTixTrackGraphView) {
            if (!view.isAttachedToWindow) return
            val config = view.config ?: return
            val bitmap = view.ensureDrawBitmap() ?: return
            val canvas = view.drawCanvas ?: Canvas(bitmap).also {
                view.drawCanvas = it
            }
            // The bitmap is cleared before every repaint, so nothing from the previous range
            // remains.
            bitmap.eraseColor(Color.TRANSPARENT)

            val path = Path()
            val chart = view.fOwner
            val viewModel = chart.fRalmeTixViewModel
            val timeLower = chart.dateRange.value.lower
            val isDepthMode = chart.isDepthMode
            val gridPaint = view.gridPaint

            // vertical offset applied to the trace paths before scaling
            val yOffset: Float
            // depth at the top of the canvas and pixels per depth unit
            val depthOrigin: Double
            val depthToHeight: Double
            // pixels per millisecond in time mode
            val timeToHeight: Double
            val bucketPaths: Set<ABucketPath>
            if (isDepthMode) {
                val depthLower = chart.depthRange.value.lower
                val depthUpper = chart.depthRange.value.upper

                canvas.drawColor(
                    view.config?.backgroundColor?.run { ColorListener.toColorInt(this) } ?: Color.BLACK
                )

                val pixelWidth = canvas.width.toFloat()
                val pixelHeight = canvas.height.toFloat()
                val nonLinear = view.config?.isLogScale() ?: false
                val verticalLines = mutableListOf<Float>()
                // On a log scale, vertical lines fall on whole powers of ten. Example: minimum
                // 0.1, maximum 1000 gives log bounds -1 and 3, a range of 4 and a first line at x
                // 0; on a 400 px canvas lines fall at 0, 100, 200, 300 and 400.
                if (nonLinear) {
                    // one line per decade of the log scale
                    val min = view.config?.logMinimum ?: .1
                    val max = view.config?.logMaximum ?: 1000.0
                    val big = Math.log10(min)
                    val small = Math.log10(max)
                    val range = (small - big).toFloat()
                    val decadeStep = pixelWidth / range
                    var xValue = ((ceil(big) - big) / range).toFloat() * pixelWidth
                    while (xValue <= pixelWidth) {
                        verticalLines.add(xValue)
                        xValue += decadeStep
                    }
                } else {
                    // On a linear scale there are always three lines, at a quarter, a half and
                    // three quarters of the width.
                    verticalLines.add(pixelWidth * .25f)
                    verticalLines.add(pixelWidth * .5f)
                    verticalLines.add(pixelWidth * .75f)
                }
                // Fixed grey at alpha 128 of 255, applied in both modes before any grid line is
                // drawn.
                gridPaint.color = ColorListener.toColorInt("#888888")
                gridPaint.alpha = 128

                verticalLines.forEach { line ->
                    canvas.drawLine(line, 0f, line, pixelHeight, gridPaint)
                }

                // horizontal lines at each multiple of the depth segment
                val axisIncrement = view.segmentDepth
                val heightPerFoot = canvas.height.toFloat() / (depthUpper - depthLower)
                val xStart = depthLower - (depthLower.toLong() / axisIncrement * axisIncrement)
                val xEnd = axisIncrement.toDouble()
                var index = xEnd - xStart
                while (index < depthUpper) {
                    val y = (heightPerFoot * index).toFloat()
                    canvas.drawLine(0f, y, pixelWidth, y, gridPaint)
                    index += xEnd
                }

                // Paths are shifted up by the lower depth so the top of the range lands at y 0
                // before scaling.
                yOffset = -depthLower.toFloat()
                // Buckets are looked up for the whole-number depth range; a null result ends the
                // paint, leaving only background and grid.
                bucketPaths = viewModel.findDepthBuckets(
                    depthLower.toLong(),
                    depthUpper.toLong(),
                ) as Set<ABucketPath>? ?: return
                depthToHeight = canvas.height.toFloat() / (depthUpper - depthLower)
                depthOrigin = depthLower
                timeToHeight = 0.0
            } else {
                // time mode: time runs downwards along the y-axis
                val lowerTime = chart.dateRange.value.lower
                val timeUpper = chart.dateRange.value.upper

                canvas.drawColor(
                    view.config?.backgroundColor?.run { ColorListener.toColorInt(this) } ?: Color.BLACK
                )

                val pixelWidth = canvas.width.toFloat()
                val pixelHeight = canvas.height.toFloat()
                val nonLinear = view.config?.isLogScale() ?: false
                val verticalLines = mutableListOf<Float>()
                if (nonLinear) {
                    // one line per decade of the log scale
                    val min = view.config?.logMinimum ?: .1
                    val max = view.config?.logMaximum ?: 1000.0
                    val big = Math.log10(min)
                    val small = Math.log10(max)
                    val range = (small - big).toFloat()
                    val decadeStep = pixelWidth / range
                    var xValue = ((ceil(big) - big) / range).toFloat() * pixelWidth
                    while (xValue <= pixelWidth) {
                        verticalLines.add(xValue)
                        xValue += decadeStep
                    }
                } else {
                    verticalLines.add(pixelWidth * .25f)
                    verticalLines.add(pixelWidth * .5f)
                    verticalLines.add(pixelWidth * .75f)
                }
                gridPaint.color = ColorListener.toColorInt("#888888")
                gridPaint.alpha = 128

                verticalLines.forEach { line ->
                    canvas.drawLine(line, 0f, line, pixelHeight, gridPaint)
                }

                // horizontal lines at each segment boundary in time
                val segmentDuration = view.segmentDuration
                // Lines start at the time roundUpToSegment returns for the lower bound and then
                // step by one segment until the upper bound.
                var time = ARalmeTixView.roundUpToSegment(lowerTime, segmentDuration)
                while (time < timeUpper) {
                    // The offset from the lower bound is turned into a fraction of the visible
                    // span. Example: 40 s into a 600 s span on a 1200 px canvas gives y = 40 / 600
                    // × 1200 = 80.
                    val y = Duration.between(lowerTime, time).toMillis() / 1000f / view.fRangeDurationSeconds * pixelHeight
                    canvas.drawLine(0f, y, pixelWidth, y, gridPaint)
                    time = time.plus(segmentDuration)
                }

                // Time paths are shifted by the lower bound's seconds from start, so the lower
                // bound maps to y 0.
                yOffset = -ARalmeTixViewModel.secondsSinceStart(lowerTime)
                bucketPaths = viewModel.findTimeBuckets(
                    lowerTime,
                    timeUpper,
                    true,
                ) as Set<ABucketPath>? ?: return

                // Pixels per millisecond, used only for the bucket bands; the traces themselves
                // scale with fRangeDurationSeconds.
                timeToHeight =
                    Duration.between(lowerTime, timeUpper)
                        .toMillis()
                        .toDouble()
                        .let { duration -> canvas.height.toFloat() / duration }
                depthOrigin = 0.0
                depthToHeight = 0.0
            }

            // Taken from the view model's rectPool after the early returns and handed back at the
            // end; every autoscaled trace overwrites its bounds.
            val axisBounds = viewModel.obtainRect()

            val logMinimum = log10(config.logMinimum)
            val logMaximum = log10(config.logMaximum)

            for (trace in config.traces) {
                // A log scale uses the log of the config limits for all traces; otherwise a trace
                // with no cached range for the current mode is skipped.
                val requestedRange = if (config.isLogScale()) {
                    Range(logMinimum, logMaximum)
                } else {
                    if (chart.isDepthMode) {
                        viewModel.depthRequestCache[trace.paramName] as Range<Double>? ?: continue
                    } else {
                        viewModel.timeRequestCache[trace.paramName] as Range<Double>? ?: continue
                    }
                }
                // Chooses the lower x bound: log limits, autoscaled tick bounds from
                // computeAxisTicks, or the trace's fixed minimum and maximum.
                val axisRange = if (config.isLogScale()) {
                    Range(logMinimum, logMaximum)
                } else if (trace.autoScale) {
                    ARalmeTixViewModel.computeAxisTicks(
                        requestedRange.lower.toDouble(),
                        requestedRange.upper.toDouble(),
                        axisBounds
                    )

                    Range(axisBounds.lower.toDouble(), axisBounds.upper.toDouble())
                } else {
                    Range(trace.minimum, trace.maximum)
                }

                for (pathBucket in bucketPaths) {
                    // A bucket without a path for this trace's parameter is skipped.
                    val measuredPath = pathBucket.paths[trace.paramName] ?: continue

                    // The bucket's path is copied into the shared Path, so the transform below
                    // leaves the bucket's own path unchanged.
                    path.set(measuredPath)

                    val xOffset = -axisRange.lower.toFloat()
                    val traceViewModel = chart.fRalmeTixViewModel

                    // Pixels per x unit for each of the three scale kinds; a zero-width range is
                    // replaced by 1 so the width is never divided by zero.
                    val xScale = if (config.isLogScale()) {
                        val scaleRange = (requestedRange.upper.toDouble() - requestedRange.lower.toDouble())
                            .let { if (it == 0.0) 1f else it.toFloat() }
                        canvas.width / scaleRange
                    } else if (trace.autoScale) {
                        val axisBits = traceViewModel.obtainRect()
                        ARalmeTixViewModel.computeAxisTicks(
                            requestedRange.lower.toDouble(),
                            requestedRange.upper.toDouble(),
                            axisBits
                        )
                        val numberRange = axisBits.run { upper - lower }
                            .let { if (it == 0f) 1f else it }
                        // The temporary rect goes back to the pool before the scale is used.
                        traceViewModel.rectPool.release(axisBits)
                        canvas.width / numberRange
                    } else {
                        val scaleRange = (trace.maximum - trace.minimum)
                            .let { if (it == 0.0) 1f else it.toFloat() }
                        canvas.width / scaleRange
                    }
                    val yScale =
                        if (chart.isDepthMode) {
                            canvas.height / view.fRangeDepth.toFloat()
                        } else {
                            canvas.height / view.fRangeDurationSeconds
                        }

                    // A point (x, y) becomes ((x + xOffset) × xScale, (y + yOffset) × yScale).
                    // Example: axis 0 to 200 on a 400 px canvas gives xScale 2, so value 50 lands
                    // at 100 px.
                    view.transformMatrix.apply {
                        reset()
                        setTranslate(xOffset, yOffset)
                        postScale(xScale, yScale)
                        if (trace.inverted && !config.isLogScale()) {
                            // Inverted linear traces are mirrored about the canvas centre, so 100
                            // px on a 400 px canvas moves to 300 px.
                            postScale(-1f, 1f, canvas.width * 0.5f, 0f)
                        }
                        path.transform(this)
                    }
                    val tracePaint = view.tracePaint
                    tracePaint.apply {
                        pathEffect = if (trace.lineFormat == 2) {
                            view.dashEffect
                        } else {
                            null
                        }
                        // Thickness is in dp; at a density of 3, a thickness of 2 gives a 6 px
                        // stroke.
                        strokeWidth = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            trace.thickness.toFloat(),
                            view.resources.displayMetrics
                        )
                        color = ColorListener.toColorInt(trace.color)
                    }
                    canvas.drawPath(path, tracePaint)
                    // colour band marking the status of the bucket behind this path
                    if (chart.fWellDataCacheViewModel.showBuckets) {
                        if (chart.isDepthMode) {
                            pathBucket as ADepthBucketPath
                            // Band ends use the depth origin and pixels per depth unit saved in
                            // the grid step, so bands line up with the grid.
                            val top = ((pathBucket.fromDepth - depthOrigin) * depthToHeight).toFloat()
                            val bottom = ((pathBucket.toDepth - depthOrigin) * depthToHeight).toFloat()
                            val depthBucket = chart.fWellDataCacheViewModel.subDepthBuckets(
                                pathBucket.fromDepth, pathBucket.toDepth
                            )
                            // Only the first cached bucket covering this range decides the colour;
                            // an unknown or null status gives grey.
                            val status = depthBucket?.first()?.status
                            val color = when (status) {
                                ABucketStatus.CACHED -> Color.GREEN
                                ABucketStatus.PENDING -> Color.YELLOW
                                ABucketStatus.RETRIEVING -> Color.CYAN
                                ABucketStatus.CACHING -> Color.BLUE
                                else -> Color.GRAY
                            }
                            tracePaint.color = color
                            // A realtime bucket is always white, whatever its status.
                            depthBucket?.first()?.run {
                                if (realtime) {
                                    tracePaint.color = Color.WHITE
                                }
                            }
                            // Bands are always 200 px wide from the left edge and are drawn over
                            // the trace.
                            canvas.drawRect(0f, top, 200f, bottom, tracePaint)
                        } else {
                            pathBucket as ATimeBucketPath
                            // buckets that end in the future are not marked
                            if (pathBucket.toTime <= OffsetDateTime.now()) {
                                // Band ends are milliseconds from the lower bound times
                                // timeToHeight.
                                val top = (Duration.between(timeLower, pathBucket.fromTime).toMillis() * timeToHeight).toFloat()
                                val bottom = (Duration.between(timeLower, pathBucket.toTime).toMillis() * timeToHeight).toFloat()
                                val timeBucket = chart.fWellDataCacheViewModel.timeBucketsBetween(
                                    pathBucket.fromTime, pathBucket.toTime
                                )
                                val status = timeBucket?.first()?.status
                                tracePaint.color = when (status) {
                                    ABucketStatus.CACHED -> Color.GREEN
                                    ABucketStatus.PENDING -> Color.YELLOW
                                    ABucketStatus.RETRIEVING -> Color.CYAN
                                    ABucketStatus.CACHING -> Color.BLUE
                                    else -> Color.GRAY
                                }
                                timeBucket?.first()?.run {
                                    if (realtime) {
                                        tracePaint.color = Color.WHITE
                                    }
                                }
                                canvas.drawRect(0f, top, 200f, bottom, tracePaint)
                            }
                        }
                    }
                }
            }

            // Returns the shared rect taken before the trace loop.
            viewModel.rectPool.release(axisBounds)
            // Unlike invalidate, postInvalidate may be called from any thread, so onDraw shows the
            // new bitmap whatever thread this suspend function ran on.
            view.postInvalidate()
        }
    }
}
