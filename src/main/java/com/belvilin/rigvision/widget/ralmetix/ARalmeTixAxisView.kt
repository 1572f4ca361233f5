/*
 * Draws the axis strip beside a chart owned by an ARalmeTixView and handles touch on it: a time
 * axis with day labels and time ticks, a depth axis with numeric ticks, note markers with text
 * boxes, and a floating quick-view label. Almost all ranges, margins and modes are read from the
 * owner's state holders, so setOwner has to run before the view is attached. Attaching starts
 * coroutine collectors that push owner changes into this view. onMeasure splits the strip into a
 * time rect, a depth rect and the chart rect, and onDraw paints from those rects using label rects
 * borrowed from a small pool. One list field doubles as the current group of overlapping notes,
 * shared by drawMarkers and drawNotes.
 */
package com.belvilin.rigvision.widget.ralmetix

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.icu.text.DateTimePatternGenerator
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Range
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.updateMargins
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.ADepthTimeTick
import com.belvilin.rigvision.data.ARalmeTixConfigType
import com.belvilin.rigvision.data.AWellNote
import com.belvilin.rigvision.data.local.ALocalTimeRecord
import config.configOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import label.QuickViewLabel
import pool.ObjectPool
import app.ralmetix.ApplyDateRange
import app.ralmetix.ApplyDefaultMargin
import app.ralmetix.ApplyDefaultPadding
import app.ralmetix.ApplyDepthRange
import app.ralmetix.ApplyMinTotalAxisSize
import app.ralmetix.ApplySmallTextAppearance
import ralmetix.ApplyRalmeTixConfig
import ralmetix.ApplyRalmeTixType
import app.ralmetix.ApplyTimeAxisDivisions
import app.ralmetix.CurrentDataFlowCollector
import app.ralmetix.QuickViewDepthUpdater
import app.ralmetix.QuickViewHeightUpdater
import app.ralmetix.QuickViewTimeUpdater
import app.ralmetix.ScrollState
import app.ralmetix.RalmeTixRedrawJob
import app.ralmetix.RalmeTixScaleListener
import app.ralmetix.RalmeTixTouchListener
import app.ralmetix.RalmeTixViewModelJob
import util.BindingAdapters
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Axis strip view; it cannot draw, measure or take touches until an owner is assigned through
 * setOwner.
 */
@SuppressLint("ViewConstructor")
class ARalmeTixAxisView(
    context: Context,
    attrs: AttributeSet?,
) :
    FrameLayout(context, attrs, 0, R.style.AppTheme_RalmeTixTheme) {
    /**
     * Assigned through setOwner. launchCollectors and every draw, measure and touch path read it,
     * so it must be set before the view is attached or measured.
     */
    lateinit var fOwner: ARalmeTixView
    /**
     * Scope of the view tree's lifecycle owner, held only while attached; collectorJob is the
     * parent of all collector coroutines, so one cancel stops them all.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null
    private var collectorJob: Job? = null

    /**
     * Holds up to 10 reusable rects and starts with 3; callers fall back to a new RectF whenever
     * acquire gives null.
     */
    private val rectPool = ObjectPool<RectF>(10).apply { repeat(3) { release(RectF()) } }
    @JvmField val linePaint = Paint().apply { style = Paint.Style.STROKE }
    @JvmField val tickPaint = Paint().apply { style = Paint.Style.STROKE }
    private val iconPaint = Paint().apply { style = Paint.Style.STROKE }
    @JvmField val notePaint = Paint().apply { style = Paint.Style.FILL_AND_STROKE }
    @JvmField val axisTextPaint = TextPaint()
    @JvmField val quickViewTextPaint = TextPaint()
    @JvmField val noteTextPaint = TextPaint()

    /**
     * Filled by onMeasure. In left-to-right layout the time axis comes first after the left
     * padding and the depth axis follows it; RTL mirrors this from the right edge.
     */
    private val timeAxisRect = RectF()
    private val depthAxisRect = RectF()
    /**
     * Spans from the end of the axis area to the left edge of the owner's chart frame; drawMarkers
     * and drawNotes place icons and boxes inside it.
     */
    val chartRect = RectF()
    /**
     * Bounds of the day labels drawn in the current pass, used to keep time labels off them;
     * emptied and returned to the pool at the end of the time-axis block.
     */
    private val occupiedLabels = HashSet<RectF>()

    /**
     * Cached result of segmentDuration, valid while segmentDurationDirty is false.
     */
    private var fSegmentDuration: Duration = Duration.ZERO
    @JvmField var visibleDuration: Duration = Duration.ZERO

    /**
     * Not a note store: drawMarkers uses it as the group of notes whose markers overlap, and
     * drawNotes draws the boxes of exactly that group.
     */
    private val noteList = ArrayList<AWellNote>()
    /**
     * Text layouts per note, rebuilt by buildNoteLayouts; drawNotes skips notes without an entry.
     */
    private val noteLayouts = HashMap<AWellNote, StaticLayout>()

    /**
     * Long press is turned off, so no long-press callbacks reach the touch listener.
     */
    private val gestureDetector = GestureDetector(context, RalmeTixTouchListener(this)).apply {
        setIsLongpressEnabled(false)
    }
    /**
     * Quick scale (double-tap-and-drag zoom) is off, so zooming needs a two-finger pinch.
     */
    private val scaleDetector = ScaleGestureDetector(context, RalmeTixScaleListener(this)).apply {
        setQuickScaleEnabled(false)
    }
    /**
     * Shared with the gesture listeners; onTouchEvent checks isFinished to decide whether the
     * scroll has settled.
     */
    val scroller: Scroller = Scroller(context)

    /**
     * The segment flag starts true so the first draw computes a tick step; the axis size flags
     * start false, so the desired sizes read as 0 until something marks them dirty.
     */
    @JvmField var segmentDurationDirty = true
    private var cachedTimeAxisSize = 0
    private var cachedDepthAxisSize = 0
    @JvmField var timeAxisSizeDirty = false
    @JvmField var depthAxisSizeDirty = false

    var noteTextMargin: Float = 0f
    var noteTextPadding: Float = 0f
    var noteIconStrokeWidth: Float = 0f
    var noteLineStrokeWidth: Float = 0f

    /**
     * Top edge for the next note box in canvas pixels; reset to 0 at the start of drawMarkers,
     * where 0 means no box has been stacked yet.
     */
    private var noteStackTop: Float = 0f

    /**
     * Setter keeps linePaint in sync and redraws; the same paint draws borders, day underlines,
     * time ticks and depth-mode ticks.
     */
    var lineStrokeWidth: Float = 0f
        set(width) {
            field = width
            linePaint.strokeWidth = width
            invalidate()
        }

    private val arrowPath = Path()

    var depthTickStrokeWidth: Float = 0f
    var depthTickLongWidth: Float = 0f
    var depthTickShortWidth: Float = 0f
    /**
     * Smallest pixel gap between ticks; feeds both the owner's time division choice and the depth
     * tick step.
     */
    var minTickSpacing: Int = 0
        set(minSpacing) {
            field = minSpacing
            invalidate()
        }

    /**
     * Floating label for the time or depth at the quick-view position; updateQuickView sets its
     * text and moves it with translationY.
     */
    val quickViewLabel = QuickViewLabel(context, null, 2130969576, 1)

    var fQuickViewActivated = false
    /**
     * A note whose marker is being pressed gets a circle; on finger up it becomes selectedNote,
     * and a selected note limits note boxes to its own group.
     */
    var pressedNote: AWellNote? = null
    var selectedNote: AWellNote? = null

    /**
     * Height of one axis label box; day, time and depth labels are all sized and spaced with it.
     */
    @JvmField var dateLabelHeight: Float = 0f

    /**
     * 12-hour pattern with AM/PM, adapted to the device locale by the pattern generator;
     * setStdTime can swap it for a 24-hour one.
     */
    var timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        DateTimePatternGenerator.getInstance()
            .getBestPattern("h:mm:ss a", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH)
    )
        private set
    /**
     * Same with two-digit hours, used only to measure the widest possible time label when sizing
     * the time axis.
     */
    var paddedTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        DateTimePatternGenerator.getInstance()
            .getBestPattern("hh:mm:ss a", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH)
    )
        private set

    var shouldHandleOnDown = true

    init {
        // 5 dp converted to whole pixels, used as the quick-view label's top and bottom margin.
        val padding = quickViewLabel.resources.displayMetrics.run {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, this)
        }.toInt()
        quickViewLabel.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            updateMargins(top = padding, bottom = padding)
        }
        addView(quickViewLabel)

        val labelSpacingDfl = resources.getDimensionPixelOffset(
            R.dimen.ARalmeTixView_min_label_spacing
        )

        // FrameLayout skips onDraw by default; without this the axes would never be painted.
        setWillNotDraw(false)

        // Each dimension falls back to the app's dimen resource when the attribute is missing;
        // stroke widths are copied straight into their paints.
        context.obtainStyledAttributes(attrs, R.styleable.ARalmeTixView, 0, R.style.AppTheme_RalmeTixTheme)
            .run {
                minTickSpacing = getDimensionPixelOffset(
                    R.styleable.ARalmeTixView_minTickSpacing,
                    resources.getDimensionPixelOffset(R.dimen.ARalmeTixView_min_tick_spacing)
                )
                lineStrokeWidth = getDimension(
                    R.styleable.ARalmeTixView_lineStrokeWidth,
                    resources.getDimension(R.dimen.ARalmeTixView_line_stroke_width)
                )
                depthTickStrokeWidth = getDimension(
                    R.styleable.ARalmeTixView_depthTickStrokeWidth,
                    resources.getDimension(R.dimen.ARalmeTixView_depth_tick_stroke_width)
                ).also { tickPaint.strokeWidth = it }
                depthTickLongWidth = getDimension(
                    R.styleable.ARalmeTixView_depthTickLongWidth,
                    resources.getDimension(R.dimen.ARalmeTixView_depth_tick_long_width)
                )
                depthTickShortWidth = getDimension(
                    R.styleable.ARalmeTixView_depthTickShortWidth,
                    resources.getDimension(R.dimen.ARalmeTixView_depth_tick_short_width)
                )
                noteIconStrokeWidth = getDimension(
                    R.styleable.ARalmeTixView_noteIconStrokeWidth,
                    resources.getDimension(R.dimen.ARalmeTixView_note_icon_stroke_width)
                ).also { iconPaint.strokeWidth = it }
                noteTextMargin = getDimension(
                    R.styleable.ARalmeTixView_noteTextMargin,
                    resources.getDimension(R.dimen.ARalmeTixView_note_text_margin)
                )
                noteTextPadding = getDimension(
                    R.styleable.ARalmeTixView_noteTextPadding,
                    resources.getDimension(R.dimen.ARalmeTixView_note_text_padding)
                )
                noteLineStrokeWidth = getDimension(
                    R.styleable.ARalmeTixView_noteLineStrokeWidth,
                    resources.getDimension(R.dimen.ARalmeTixView_note_line_stroke_width)
                ).also { notePaint.strokeWidth = it }

                // Returns the typed array; it must not be read after this.
                recycle()
            }
    }

    /**
     * Starts one child coroutine per owner setting under a single parent job. Nothing runs in the
     * layout editor, and nothing starts before attachment because the safe call on a null scope
     * yields null.
     */
    private fun launchCollectors() {
        if (isInEditMode) {
            return
        }
        val owner = fOwner
        collectorJob = lifecycleScope?.launch {
            launch { ApplyDefaultMargin(owner, this@ARalmeTixAxisView) }
            launch { ApplyDefaultPadding(owner, this@ARalmeTixAxisView) }
            launch { ApplyMinTotalAxisSize(owner, this@ARalmeTixAxisView) }
            launch { ApplySmallTextAppearance(owner, this@ARalmeTixAxisView) }
            launch { ApplyTimeAxisDivisions(owner, this@ARalmeTixAxisView) }
            launch { ApplyDateRange(owner, this@ARalmeTixAxisView) }
            launch { ApplyDepthRange(owner, this@ARalmeTixAxisView) }
            launch { ApplyRalmeTixConfig(owner, this@ARalmeTixAxisView) }
            launch { ApplyRalmeTixType(owner, this@ARalmeTixAxisView) }
            launch { RalmeTixRedrawJob(owner, this@ARalmeTixAxisView) }
            launch { RalmeTixViewModelJob(owner, this@ARalmeTixAxisView) }
            launch { CurrentDataFlowCollector(owner, this@ARalmeTixAxisView).update() }
            launch { QuickViewTimeUpdater(owner, this@ARalmeTixAxisView).update() }
            launch { QuickViewDepthUpdater(owner, this@ARalmeTixAxisView).update() }
            launch { QuickViewHeightUpdater(this@ARalmeTixAxisView).update() }
        }
    }

    /**
     * Maps a pixel offset from the top of the content area to a depth offset from the range's
     * lower end, not an absolute depth; depthAtY adds the lower bound. Example: 500 px of content
     * and a range of 1000 to 1500 turn px 250 into 0.5 * 500 = 250.
     */
    fun depthAtPixel(px: Int): Double {
        val norm = px / (height - paddingTop - paddingBottom).toFloat()
        return norm * fOwner.depthRange.value.run { upper - lower }
    }

    /**
     * Same proportion for time: with 600 px of content and a 10 h range, px 150 is 0.25 of the
     * height and gives 2 h 30 m.
     */
    fun durationAtPixel(px: Int): Duration {
        val norm = px / (height - paddingTop - paddingBottom).toFloat()
        val dateRange = fOwner.dateRange.value
        return dateRange.run { Duration.ofNanos((Duration.between(lower, upper).toNanos() * norm).toLong()) }
    }

    /**
     * The lifecycle scope only becomes reachable once attached, so the collectors start here;
     * fOwner must already be set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleScope = findViewTreeLifecycleOwner()?.lifecycleScope
        launchCollectors()
    }

    /**
     * Cancelling the parent job stops every collector; dropping the scope keeps a later setOwner
     * from launching into a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collectorJob?.cancel()
        collectorJob = null
        lifecycleScope = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Modes are read from the owner on every pass. Time and depth-time draw the time axis and
        // time-based markers, depth-time then adds depth ticks on the time scale, and depth mode
        // draws depth ticks and depth-based markers.
        val depthTimeMode = fOwner.isDepthTimeMode
        val chartRect = chartRect
        val textPaint = axisTextPaint
        val linePaint = linePaint
        val defaultMargin = fOwner.defaultMargin.value.toFloat()
        val defaultPadding = fOwner.defaultPadding.value.toFloat()

        if (depthTimeMode || fOwner.isTimeMode) {
            val startDate = fOwner.dateRange.value.lower
            val endDate = fOwner.dateRange.value.upper

            // In RTL the axes stack from the right, so the border facing the chart is on the left.
            if (isRtl) {
                drawLeftBorder(canvas, timeAxisRect)
            } else {
                drawRightBorder(canvas, timeAxisRect)
            }

            val totalAxisDuration = fOwner.rangeDuration
            val segmentDuration = segmentDuration

            // Day boundaries run from the end day back to the start's day; time ticks begin at
            // startDate rounded up by roundUpToSegment.
            var dayLimitTick = startDate.truncatedTo(ChronoUnit.DAYS)
            var day = endDate.truncatedTo(ChronoUnit.DAYS)
            var timeLimitTick = ARalmeTixView.roundUpToSegment(startDate, segmentDuration)
            // Top edge of the last drawn day label; each earlier day's label has to stay above it.
            var limitTickY = Float.MAX_VALUE

            with(occupiedLabels) {
                // day labels, from the last day upwards, each kept above the one below it
                while (day >= dayLimitTick) {
                    // A day 2 h 30 m into a 10 h range on a 1000 px tall axis lands 250 px below
                    // the axis top.
                    val timeDuration = Duration.between(startDate, day)
                    val yPos =
                        timeAxisRect.top +
                                timeAxisRect.height() * (timeDuration.toNanos() / totalAxisDuration.toNanos().toFloat())
                    val dayStr = day.format(shortDateFormatter)

                    val bounds = (rectPool.acquire() ?: RectF()).apply {
                        set(
                            0f,
                            0f,
                            textPaint.measureText(dayStr),
                            dateLabelHeight
                        )
                        val x = if (isRtl) {
                            timeAxisRect.right - defaultMargin - textPaint.measureText(dayStr)
                        } else {
                            timeAxisRect.left + defaultMargin
                        }
                        // The label sits 1.5 label heights above its day line, is held below the
                        // top margin, and is pushed up so its bottom does not pass the previous
                        // label's top.
                        offsetTo(x, min(max(yPos - dateLabelHeight * 1.5f, timeAxisRect.top + defaultMargin), limitTickY - dateLabelHeight))
                    }

                    // A label pushed up to the top margin no longer fits, so it is not drawn.
                    if (bounds.bottom > timeAxisRect.top + defaultMargin) {
                        canvas.drawLine(
                            dateUnderlineStartX,
                            bounds.bottom,
                            dateUnderlineStopX,
                            bounds.bottom,
                            linePaint
                        )
                        // The baseline is the box bottom minus the font descent, so descenders
                        // stay inside the box.
                        canvas.drawText(
                            dayStr,
                            bounds.left,
                            bounds.bottom - textPaint.fontMetrics.descent,
                            textPaint
                        )
                        limitTickY = bounds.top
                        add(bounds)
                    }
                    day = day.minusDays(1)
                }
                // time ticks; labels that would overlap a day label are skipped
                while (timeLimitTick < endDate) {
                    val timeDuration = Duration.between(startDate, timeLimitTick)
                    val yPos =
                        timeAxisRect.top +
                                timeAxisRect.height() * (timeDuration.toNanos() / totalAxisDuration.toNanos().toFloat())
                    val timeStr = timeLimitTick.format(timeFormatter)

                    val bounds = (rectPool.acquire() ?: RectF()).apply {
                        set(
                            0f,
                            0f,
                            textPaint.measureText(timeStr),
                            dateLabelHeight
                        )
                        val x = if (isRtl) {
                            timeAxisRect.left + defaultPadding
                        } else {
                            timeAxisRect.right - defaultPadding - textPaint.measureText(timeStr)
                        }
                        // Time labels are centred vertically on their tick.
                        offsetTo(x, yPos - dateLabelHeight / 2)
                    }
                    // The tick is drawn even when its label is dropped.
                    canvas.drawLine(
                        timeTickStartX,
                        yPos,
                        timeTickStopX,
                        yPos,
                        linePaint
                    )
                    if (all { !RectF.intersects(bounds, it) }) {
                        canvas.drawText(
                            timeStr,
                            bounds.left,
                            bounds.bottom - textPaint.fontMetrics.descent,
                            textPaint
                        )
                    }
                    // Time label rects go back to the pool at once; only the day label rects live
                    // until the end of the block.
                    rectPool.release(bounds)
                    timeLimitTick = timeLimitTick.plus(segmentDuration)
                }
                // Returns every day label rect to the pool and empties the set for the next pass.
                removeIf {
                    rectPool.release(it)
                    true
                }
            }

            val dateRange: Range<OffsetDateTime> = fOwner.dateRange.value

            val start = dateRange.lower
            val end = dateRange.upper

            Duration.between(start, end).run {
                // Pixels per second over the whole canvas, with the duration cut to whole seconds
                // first. Example: 2000 px over 4 h (14 400 s) gives about 0.139 px per second.
                val pxPerSecond = canvas.height.toFloat() / (toMillis() / 1000).toFloat()
                // Markers fill the gap between the axis rects and the chart frame, so chartRect's
                // right edge follows the frame's current left edge.
                val markerLeft = fOwner.binding.chartFrame.left.toFloat()

                if (chartRect.right != markerLeft) {
                    chartRect.right = markerLeft
                }
                // Time-based markers: only the date range is passed and the depth range is null.
                drawMarkers(canvas, pxPerSecond, Range(start, end), null)
            }
        }

        if (fOwner.isDepthTimeMode) {
            val dateRange: Range<OffsetDateTime> = fOwner.dateRange.value

            val start = dateRange.lower
            val end = dateRange.upper

            if (isRtl) {
                drawLeftBorder(canvas, depthAxisRect)
            } else {
                drawRightBorder(canvas, depthAxisRect)
            }

            // Depth ticks are fetched for the visible dates; only ADepthTimeTick entries are
            // drawn, and a null result draws nothing.
            fOwner.fRalmeTixViewModel.findDepthTicks(
                start,
                end,
                5,
            )?.filterIsInstance<ADepthTimeTick>()?.let { data ->
                val duration = Duration.between(start, end)
                // Tick and label colours come from the chart config, one for on-bottom ticks and
                // one for off-bottom ticks.
                val onBottomColor = fOwner.ralmeTix.value.configOf().onBottomColor.run { BindingAdapters.parseColor(this) }
                val offBottomColor = fOwner.ralmeTix.value.configOf().offBottomColor.run { BindingAdapters.parseColor(this) }
                // next is the candidate label box and last is the most recently drawn one; last
                // starts cleared to an empty rect at the origin.
                val next = rectPool.acquire() ?: RectF()
                val last = rectPool.acquire() ?: RectF()
                last.set(0f, 0f, 0f, 0f)
                val pxPerSecond = canvas.height.toFloat() / (duration.toMillis() / 1000).toFloat()
                var lastDepth = 0.0
                data.forEach {
                    // A tick is skipped when its depth equals the previous tick's, and a first
                    // tick at depth 0.0 is skipped too because lastDepth starts there.
                    if (lastDepth != it.depth) {
                        // Whole seconds from the start times the same pixels per second as the
                        // markers, so ticks and markers line up.
                        val timeDelta = Duration.between(start, it.time).toMillis().div(1000)
                        val yPos = timeDelta * pxPerSecond
                        // Labels show the depth truncated to an integer, so 1234.9 prints as 1234.
                        val label = it.depth.toInt().toString()
                        val labelWidth = quickViewTextPaint.measureText(label)
                        val width = if (it.longTick) {
                            depthTickLongWidth
                        } else {
                            depthTickShortWidth
                        }
                        tickPaint.color = if (it.onBottom) {
                            onBottomColor
                        } else {
                            offBottomColor
                        }
                        quickViewTextPaint.color = tickPaint.color
                        // Only long ticks get labels.
                        if (it.longTick) {
                            next.set(
                                0f,
                                0f,
                                labelWidth,
                                dateLabelHeight
                            )
                            next.offsetTo(
                                computeLabelX(labelWidth, width),
                                yPos + dateLabelHeight / 4
                            )
                            // The box is shortened by the margin, and the text is drawn with its
                            // baseline at the box top.
                            next.bottom -= defaultMargin
                            // A label is drawn only if it is more than half a label height below
                            // the top and does not overlap the last drawn label; when they don't
                            // overlap, intersect leaves next unchanged.
                            if (next.top > dateLabelHeight / 2 &&
                                !next.intersect(last)
                            ) {
                                canvas.drawText(
                                    label,
                                    next.left,
                                    next.top,
                                    quickViewTextPaint,
                                )
                                last.set(next)
                            }
                        }
                        // In RTL the tick runs outward from the depth rect's right edge; otherwise
                        // it runs inward to that edge.
                        val xStart = if (isRtl) {
                            depthAxisRect.right
                        } else {
                            depthAxisRect.right - width
                        }
                        val xEnd = if (isRtl) {
                            depthAxisRect.right + width
                        } else {
                            depthAxisRect.right
                        }
                        canvas.drawLine(xStart, yPos, xEnd, yPos, tickPaint)
                        lastDepth = it.depth
                    }
                }
                rectPool.release(last)
                rectPool.release(next)
            }
        } else if (fOwner.isDepthMode) {
            val minDepth = fOwner.depthRange.value.lower.toDouble()
            val maxDepth = fOwner.depthRange.value.upper.toDouble()

            if (isRtl) {
                drawLeftBorder(canvas, depthAxisRect)
            } else {
                drawRightBorder(canvas, depthAxisRect)
            }

            // Pixels per depth unit over the depth axis height.
            val pxPerDepthUnit = depthAxisRect.height() / (maxDepth - minDepth)
            val range = (maxDepth - minDepth).toLong()

            // smallest step that keeps the ticks at least minTickSpacing apart
            val freeTickSpace = depthAxisRect.height() / minTickSpacing
            // depthTickSteps is ascending, so find takes the smallest step whose tick count, range
            // / step in whole numbers, fits; if none fits, the step is 1. Example: 800 px / 40 px
            // gives 20 slots, and a range of 350 yields 350, 70, 35, then 17 at step 20, so the
            // step is 20.
            val tickStep = depthTickSteps.find { 1L * range / it <= freeTickSpace } ?: 1
            val tickStepHeight = (pxPerDepthUnit * tickStep).toFloat()
            // Pixel distance to the first tick past minDepth. With minDepth 1013 and step 20, 1013
            // rounds down to 1000, leaving 13, and 20 - 13 = 7 units is about 16 px at 800 / 350
            // px per unit. When minDepth is already a multiple of the step, the first tick is a
            // full step below it, not at minDepth.
            var initialOffset = ((tickStep - (minDepth - minDepth.toLong() / tickStep * tickStep)) *
                    pxPerDepthUnit).toFloat()
            // Depth of the first tick: the next multiple of the step after minDepth, 1020 in the
            // example above.
            var tickY = (minDepth.toLong() / tickStep * tickStep + tickStep.toLong())

            val next = rectPool.acquire() ?: RectF()
            val last = rectPool.acquire() ?: RectF()
            last.set(0f, 0f, 0f, 0f)

            while (tickY < maxDepth) {
                // Labels are the float text of the depth, so 1020 shows as 1020.0.
                val label = tickY.toFloat().toString()
                val labelWidth = textPaint.measureText(label)
                next.set(
                    0f,
                    0f,
                    labelWidth,
                    dateLabelHeight
                )
                next.offsetTo(
                    computeLabelX(labelWidth, depthTickLongWidth),
                    initialOffset + dateLabelHeight / 4
                )
                next.bottom -= defaultMargin
                // Same rule as the depth-time labels: more than half a label height below the top
                // and no overlap with the last drawn label.
                if (next.top > dateLabelHeight / 2 &&
                    !next.intersect(last)
                ) {
                    canvas.drawText(
                        label,
                        next.left,
                        next.top,
                        textPaint,
                    )
                    last.set(next)
                }
                // In depth mode, ticks use linePaint and always the long tick width.
                canvas.drawLine(
                    if (isRtl) {
                        depthAxisRect.right
                    } else {
                        depthAxisRect.right - depthTickLongWidth
                    },
                    initialOffset,
                    if (isRtl) {
                        depthAxisRect.right + depthTickLongWidth
                    } else {
                        depthAxisRect.right
                    },
                    initialOffset,
                    linePaint,
                )
                initialOffset += tickStepHeight
                tickY += tickStep.toLong()
            }

            val markerMinDepth = fOwner.depthRange.value.lower
            val markerMaxDepth = fOwner.depthRange.value.upper
            // Markers use the whole canvas height per depth unit, which can differ from the tick
            // scale taken from depthAxisRect.
            val pxPerDepth = (canvas.height.toFloat() / (markerMaxDepth - markerMinDepth)).toFloat()
            val markerLeft = fOwner.binding.chartFrame.left.toFloat()

            if (chartRect.right != markerLeft) {
                chartRect.right = markerLeft
            }

            // Depth-based markers: only the depth range is passed and the date range is null.
            drawMarkers(canvas, pxPerDepth, null, Range(markerMinDepth, markerMaxDepth), )
        }
    }

    /**
     * Builds a wrapping text layout for each note, as wide as the chart frame. If the frame has no
     * width yet it returns and keeps the old layouts; onSizeChanged calls it again.
     */
    fun buildNoteLayouts() {
        val width = fOwner.binding.chartFrame.width
        val noteList = fOwner.fRalmeTixViewModel.bucketRequests.value as List<AWellNote>
        if (width <= 0) {
            return
        }
        noteLayouts.clear()
        noteList.forEach { note ->
            val layout = StaticLayout.Builder.obtain(
                note.note,
                0,
                note.note.length,
                noteTextPaint,
                width,
            ).build()
            noteLayouts[note] = layout
        }
    }

    private fun drawMarkers(
        canvas: Canvas,
        pxPerUnit: Float,
        dateRange: Range<OffsetDateTime>?,
        depthRange: Range<Double>?,
    ) {
        // Walks the notes, draws one track marker for each group of overlapping markers and, under
        // the selection rules below, that group's note boxes.
        val notes = fOwner.fRalmeTixViewModel.bucketRequests.value as List<AWellNote>
        val showNotes = fOwner.ralmeTix.value.configOf().showNotes
        val margin = fOwner.defaultMargin.value
        val markerRect = rectPool.acquire() ?: RectF()
        val nextMarkerRect = rectPool.acquire() ?: RectF()
        // A left edge of -1 marks that no group is open yet.
        markerRect.set(-1f, -1f, -1f, -1f)
        nextMarkerRect.set(-1f, -1f, -1f, -1f)
        // The icon is 70% wide and 90% tall of the chart width less two margins, centred
        // horizontally. Example: width 60 and margin 5 leave 50, giving a 35 by 45 icon at chart
        // left + 12.5.
        val iconWidth = 0.7f * (chartRect.width() - (2 * margin).toFloat())
        val iconHeight = 0.9f * (chartRect.width() - (2 * margin).toFloat())
        val iconLeft = chartRect.left + (chartRect.width() - iconWidth) / 2
        // Alias of the noteList field, so the group built here is the list drawNotes reads.
        val drawingNotes = noteList
        noteStackTop = 0f
        notes.forEach { note ->
            val offset = dateRange?.let {
                when {
                    note.time < it.lower -> return@forEach
                    note.time > it.upper -> return@forEach
                    else -> Duration.between(it.lower, note.time).toMillis().div(1000f)
                }
            } ?: depthRange?.let {
                when {
                    note.depth < it.lower -> return@forEach
                    note.depth > it.upper -> return@forEach
                    else -> (note.depth - it.lower).toFloat()
                }
            } ?: 0f
            // Same units as pxPerUnit. Example: a note 900 s in, at 0.139 px/s, lands about 125 px
            // down.
            val yPos = offset * pxPerUnit
            // The box gets an extra margin below the icon; drawTrackMarker leaves that strip
            // empty.
            markerRect.set(
                0f,
                0f,
                iconWidth,
                margin + iconHeight,
            )
            markerRect.offsetTo(
                iconLeft,
                yPos
            )
            // A pressed note is ringed by a circle of 1.2 icon widths around the icon's centre.
            if (pressedNote == note) {
                canvas.drawCircle(
                    markerRect.left + iconWidth / 2,
                    markerRect.top + iconHeight / 2,
                    1.2f * iconWidth,
                    iconPaint,
                )
            }
            // overlapping markers are grouped and drawn once
            if (markerRect.intersect(nextMarkerRect)) {
                // The note joins the open group. Only the rect that opened the group is compared,
                // and that rect stays the group's marker position.
                drawingNotes.add(note)
            } else {
                // Closes the open group: a marker with a cross when it holds more than one note,
                // plus its boxes if the selected note is the group's last, or notes are shown and
                // nothing is selected.
                if (nextMarkerRect.left > -1) {
                    drawTrackMarker(canvas, nextMarkerRect, drawingNotes.size > 1)
                    if (selectedNote == drawingNotes.lastOrNull() ||
                        (showNotes && selectedNote == null)
                    ) {
                        drawNotes(canvas, nextMarkerRect)
                    }
                    drawingNotes.clear()
                }
                // The current note opens a new group at its own rect.
                nextMarkerRect.set(markerRect)
                drawingNotes.add(note)
            }
        }
        // Flushes the final group, which the loop never closes.
        if (nextMarkerRect.left > -1) {
            drawTrackMarker(canvas, nextMarkerRect, drawingNotes.size > 1)
            if (selectedNote == drawingNotes.lastOrNull() ||
                (showNotes && selectedNote == null)
            ) {
                drawNotes(canvas, nextMarkerRect)
            }
            drawingNotes.clear()
        }
        rectPool.release(nextMarkerRect)
        rectPool.release(markerRect)
    }

    /**
     * Draws nothing for an empty rect, such as the time rect in depth charts.
     */
    private fun drawRightBorder(canvas: Canvas, rect: RectF) {
        if (!rect.isEmpty) {
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, linePaint)
        }
    }

    private fun drawLeftBorder(canvas: Canvas, rect: RectF) {
        if (!rect.isEmpty) {
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, linePaint)
        }
    }

    /**
     * LTR right-aligns the label so that label, margin and tick end at the depth rect's right
     * edge; RTL starts it after margin and tick from the left edge. Example: right 200, margin 5,
     * tick 12 and label 30 give x = 153.
     */
    private fun computeLabelX(labelWidth: Float, tickWidth: Float): Float {
        return if (isRtl) {
            depthAxisRect.left + fOwner.defaultMargin.value + tickWidth
        } else {
            depthAxisRect.right - fOwner.defaultMargin.value - tickWidth - labelWidth
        }
    }

    private fun drawTrackMarker(
        canvas: Canvas,
        markerRect: RectF,
        multiple: Boolean,
    ) {
        // The cut corner is 32% of the marker width and the cross 60%.
        val arrowSize = markerRect.width() * 0.32f
        val crossSize = markerRect.width() * 0.6f
        val margin = fOwner.defaultMargin.value.toFloat()
        arrowPath.reset()
        // outline with the top-right corner cut off
        arrowPath.moveTo(markerRect.right - arrowSize, markerRect.top)
        arrowPath.lineTo(markerRect.left, markerRect.top)
        arrowPath.lineTo(markerRect.left, markerRect.bottom - margin)
        arrowPath.lineTo(markerRect.right, markerRect.bottom - margin)
        arrowPath.lineTo(markerRect.right, markerRect.top + arrowSize)
        // folded corner
        arrowPath.lineTo(markerRect.right - arrowSize, markerRect.top)
        // From the lower end of the cut across to the right edge, which draws the folded flap.
        arrowPath.lineTo(markerRect.right - arrowSize, markerRect.top + arrowSize)
        arrowPath.lineTo(markerRect.right, markerRect.top + arrowSize)
        canvas.drawPath(arrowPath, iconPaint)
        if (multiple) {
            // Centre of the icon, leaving out the margin strip at the bottom.
            val xPos = markerRect.left + markerRect.width() / 2
            val yPos = markerRect.top + (markerRect.height() - margin) / 2
            canvas.drawLine(
                xPos - crossSize / 2,
                yPos,
                xPos + crossSize / 2,
                yPos,
                iconPaint
            )
            canvas.drawLine(
                xPos,
                yPos - crossSize / 2,
                xPos,
                yPos + crossSize / 2,
                iconPaint
            )
        }
    }

    private fun drawNotes(
        canvas: Canvas,
        markerRect: RectF,
    ) {
        val margin = fOwner.defaultMargin.value.toFloat()
        // An all whose block always returns true works as a forEach over the group; each
        // return@all true skips just that note.
        noteList
            .all { note ->
                val layout = noteLayouts[note] ?: return@all true
                val lastNoteStackTop = noteStackTop
                // Box width is the text's own width plus padding on both sides, capped at the
                // layout width.
                val width = min(
                    layout.width.toFloat(),
                    noteTextPaint.measureText(note.note) + 2 * noteTextPadding
                )
                val layoutHeight = layout.height.toFloat()
                // Vertical centre of the icon, without the margin strip.
                val yPos = (markerRect.height() - margin) / 2 + markerRect.top
                // The box is centred on the marker unless the stack already reaches lower, in
                // which case it goes under the previous box. Example: height 40, centre 100 and an
                // empty stack give top 80; a second note in the group starts at 80 + 40 + margin.
                if (0f == noteStackTop || noteStackTop < yPos - layoutHeight / 2) {
                    noteStackTop = yPos - layoutHeight / 2
                }
                // If the box would cross the chart bottom while the marker is inside the chart but
                // its centred box is not, the box is pinned just above the bottom, unless an
                // earlier box already reaches that far. In every other overflow case the note is
                // dropped.
                if (noteStackTop + layoutHeight > chartRect.bottom) {
                    if (yPos + layoutHeight / 2 > chartRect.bottom && yPos < chartRect.bottom) {
                        val maxTop = chartRect.bottom - layoutHeight - margin
                        if (lastNoteStackTop < maxTop) {
                            noteStackTop = maxTop
                        } else {
                            return@all true
                        }
                    } else {
                        return@all true
                    }
                }
                canvas.drawRect(
                    markerRect.right + noteTextMargin,
                    noteStackTop,
                    markerRect.right + noteTextMargin + width,
                    noteStackTop + layoutHeight,
                    notePaint,
                )
                // Connector from the marker's right edge to the middle of the box's left side.
                canvas.drawLine(
                    markerRect.right,
                    (markerRect.height() - margin) / 2 + markerRect.top,
                    markerRect.right + noteTextMargin,
                    noteStackTop + layoutHeight / 2,
                    notePaint,
                )
                // A layout draws at the origin, so the canvas is moved to the box's inner corner
                // and restored afterwards.
                canvas.save()
                canvas.translate(markerRect.right + noteTextMargin + noteTextPadding, noteStackTop)
                layout.draw(canvas)
                canvas.restore()
                // The next box starts one margin below this one.
                noteStackTop += layoutHeight + margin
                true
            }
    }

    /**
     * Recomputed only while dirty, from the time axis height and the minimum tick spacing through
     * the owner's chooseTimeDivision.
     */
    private val segmentDuration: Duration
        get() {
            if (segmentDurationDirty) {
                segmentDurationDirty = false
                fSegmentDuration =
                    fOwner.chooseTimeDivision(timeAxisRect.height().toInt(), minTickSpacing)
            }
            return fSegmentDuration
        }

    /**
     * The underline spans the time axis except half the padding on the chart-facing side, where
     * the ticks go.
     */
    private val dateUnderlineStartX: Float get() =
        if (isRtl) {
            timeAxisRect.left + fOwner.defaultPadding.value / 2f
        } else {
            timeAxisRect.left
        }

    private val dateUnderlineStopX: Float get() =
        if (isRtl) {
            timeAxisRect.right
        } else {
            timeAxisRect.right - fOwner.defaultPadding.value / 2f
        }

    /**
     * Ticks occupy that half-padding strip at the chart-facing edge.
     */
    private val timeTickStartX: Float get() =
        if (isRtl) {
            timeAxisRect.left
        } else {
            timeAxisRect.right - fOwner.defaultPadding.value / 2
        }

    private val timeTickStopX: Float get() =
        if (isRtl) {
            timeAxisRect.left + fOwner.defaultPadding.value / 2
        } else {
            timeAxisRect.right
        }

    private val isRtl get() = layoutDirection == LAYOUT_DIRECTION_RTL

    /**
     * A new width needs new note layouts, and a new height needs a new time division.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildNoteLayouts()
        segmentDurationDirty = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (isInEditMode || measuredWidth == 0 || measuredHeight == 0) {
            return
        }

        // DEPTH charts get no time axis and TIME charts no depth axis; depth-time keeps both, with
        // a margin between them.
        val type = fOwner.ralmeTix.value.configOf().type
        val margin = fOwner.defaultMargin.value
        val minSize = fOwner.minTotalAxisSize.value
        val timeSize = if (type == ARalmeTixConfigType.DEPTH) 0 else desiredTimeAxisSize
        val depthSize = if (type == ARalmeTixConfigType.TIME) 0 else desiredDepthAxisSize

        // Example: time 120, depth 60 and margin 8 give 188. With a minimum of 250, the extra 62
        // goes to the time axis in a depth-time chart, making it 182.
        val minAxisSize = timeSize.let { if (depthSize > 0 && timeSize > 0) it + margin else it } +
                depthSize
        val totalAxisSize = max(minAxisSize, minSize)
        val sizeDiff = totalAxisSize - minAxisSize
        val growthPerAxis = max(sizeDiff, 0)

        // the extra space goes to the depth axis in depth charts, otherwise to the time axis
        val totalTimeSize = timeSize + if (type == ARalmeTixConfigType.DEPTH) 0 else growthPerAxis
        val totalDepthSize = depthSize + if (type == ARalmeTixConfigType.DEPTH) growthPerAxis else 0

        // Square rects only carry each axis width into the layout loop below, which sets the real
        // bounds.
        timeAxisRect.set(0f, 0f, totalTimeSize.toFloat(), totalTimeSize.toFloat())
        depthAxisRect.set(0f, 0f, totalDepthSize.toFloat(), totalDepthSize.toFloat())

        val width = measuredWidth
        val height = measuredHeight

        // RTL stacks from the right edge leftward; a margin goes before any non-empty rect that is
        // not first against the padding.
        if (isRtl) {
            var left = (width - paddingRight).toFloat()
            val top = paddingTop.toFloat()
            val bottom = (height - paddingBottom).toFloat()
            for (r in arrayOf(timeAxisRect, depthAxisRect)) {
                val rectWidth = r.width()
                if (rectWidth > 0f && left < width - paddingRight) {
                    left -= fOwner.defaultMargin.value
                }
                val right = left
                left -= rectWidth
                r.set(left, top, right, bottom)
            }
        } else {
            // LTR stacks from the left padding; a zero-width axis collapses to a line at the
            // current position.
            var left = paddingLeft.toFloat()
            val top = paddingTop.toFloat()
            val bottom = (height - paddingBottom).toFloat()
            for (r in arrayOf(timeAxisRect, depthAxisRect)) {
                val rectWidth = r.width()
                if (rectWidth > 0f && left > paddingStart) {
                    left += fOwner.defaultMargin.value
                }
                val right = left + rectWidth
                r.set(left, top, right, bottom)
                left = right
            }
        }
        // Publishes the axis width to the owner and sizes the quick-view label to match; the chart
        // rect runs from there to the chart frame.
        fOwner.axisAreaSize.value = totalAxisSize
        quickViewLabel.layoutParams.width = totalAxisSize
        chartRect.set(
            totalAxisSize.toFloat(),
            0f,
            fOwner.binding.chartFrame.left.toFloat(),
            height.toFloat()
        )
    }

    fun updateQuickView(
    ) {
        val time: Long? = fOwner.quickViewTime.value.timeValue
        val diff: Long? = fOwner.quickViewTime.value.timeDiff
        val depth: Double? = fOwner.quickViewDepth.value
        val labelTime: OffsetDateTime?
        val labelDepth: Double?
        val labelBitDepth: Double?
        val fracTimeOrDepth: Float
        // Time and depth-time use the quick-view time when a positive offset is known, and depth
        // mode uses the quick-view depth; otherwise the label is hidden.
        when {
            (fOwner.isTimeMode || fOwner.isDepthTimeMode) && time != null && diff != null && diff > 0 -> {
                var labelRecord: ALocalTimeRecord? = fOwner.quickViewTime.value.record
                if (labelRecord != null) {
                    // a record more than 30 s away from the quick-view time is looked up again
                    var recordAge = abs(labelRecord.timestamp - time)
                    if (recordAge > Duration.ofSeconds(30).toMillis()) {
                        val timeZone = fOwner.fWellDataCacheViewModel.zoneId
                        if (timeZone != null) {
                            labelRecord = fOwner.findTimeRecord(
                                OffsetDateTime.ofInstant(Instant.ofEpochMilli(time), timeZone)
                            )
                            if (labelRecord != null) {
                                recordAge = abs(labelRecord.timestamp - time)
                            }
                        } else {
                            labelRecord = null
                        }
                        if (recordAge > Duration.ofSeconds(30).toMillis()) {
                            labelRecord = null
                        } else {
                            fOwner.quickViewTime.value = fOwner.quickViewTime.value.copy(
                                record = labelRecord
                            )
                        }
                    }
                }
                // Fraction of the date range, so 1 h into 4 h gives 0.25. A missing range duration
                // divides by 0f, and the resulting infinity is pinned to the axis bottom below.
                val yPos = diff.toFloat() / (fOwner.dateRangeDuration.value?.toMillis() ?: 0L).toFloat()
                labelTime = labelRecord?.time
                labelDepth = labelRecord?.holeDepth
                labelBitDepth = labelRecord?.bitDepth
                fracTimeOrDepth = yPos
            }
            // Only the time comes from the record found at this depth; the label text is built
            // from the depth itself.
            fOwner.isDepthMode && depth != null -> {
                val labelRecord = fOwner.findDepthRecord(depth)
                labelTime = labelRecord?.time
                // Example: range 1000 to 1500 and depth 1125 give 0.25.
                val yPos =
                    ((depth - fOwner.depthRange.value.lower) /
                            (fOwner.depthRange.value.upper - fOwner.depthRange.value.lower)).toFloat()
                labelDepth = null
                labelBitDepth = null
                fracTimeOrDepth = yPos
            }
            else -> {
                labelTime = null
                labelDepth = null
                labelBitDepth = null
                fracTimeOrDepth = 0f
            }
        }
        quickViewLabel.run {
            // Hidden when no record time is known, which includes depth mode when findDepthRecord
            // finds nothing.
            if (labelTime == null) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            text = when (fOwner.ralmeTix.value.configOf().type) {
                ARalmeTixConfigType.TIME, ARalmeTixConfigType.DEPTH_TIME -> {
                    // Three lines: date and time, hole depth, then bit depth, each with an empty
                    // text when the value is missing.
                    val timeString = "${labelTime.format(shortDateFormatter)} ${labelTime.format(timeFormatter)}"
                    val holeDepthString = labelDepth?.let {
                        context.getString(R.string.hole_depth_format).format(it.toInt())
                    } ?: context.getString(R.string.hole_depth_empty)
                    val bitDepthString = labelBitDepth?.let {
                        context.getString(R.string.bit_depth_format).format(labelBitDepth.toInt())
                    } ?: context.getString(R.string.bit_depth_empty)
                    "$timeString\n$holeDepthString\n$bitDepthString"
                }
                // Depth rounded half-up to two places, so 1234.565 becomes 1234.57.
                ARalmeTixConfigType.DEPTH -> "${context.getString(R.string.depth)}: ${
                    BigDecimal.valueOf(depth ?: 0.0)
                        .setScale(2, RoundingMode.HALF_UP)
                }"
            }
            // Measured at the axis content width with free height, so measuredHeight is known for
            // the clamping below.
            measure(
                MeasureSpec.makeMeasureSpec(
                    this@ARalmeTixAxisView.width - this@ARalmeTixAxisView.paddingStart -
                            this@ARalmeTixAxisView.paddingEnd,
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
            val axisTop = this@ARalmeTixAxisView.paddingTop
            val axisBottom = this@ARalmeTixAxisView.height - this@ARalmeTixAxisView.paddingBottom
            val axisSize = axisBottom - axisTop
            var topPosition = fracTimeOrDepth * axisSize + axisTop
            val height = measuredHeight
            // Keeps the label inside the axis: above the top it snaps to the top, near the bottom
            // it moves up by its own height, and past the bottom it sits on the bottom. Example:
            // top 10, bottom 810, height 60; fraction 0.5 gives 410 and stays, and 0.98 gives 794,
            // which moves to 734.
            if (topPosition in -Float.MAX_VALUE..axisTop.toFloat()) {
                topPosition = axisTop.toFloat()
            } else if (topPosition >= axisTop && topPosition <= axisBottom - height) {
                // already fits inside the axis
            } else if (topPosition >= axisBottom - height && topPosition <= axisBottom) {
                topPosition -= height.toFloat()
            } else {
                topPosition = (axisBottom - height).toFloat()
            }
            translationY = topPosition
        }
    }

    /**
     * Absolute time at a view y: the padding is removed, then the offset is added to the range
     * start.
     */
    fun timeAtY(y: Float) = fOwner.dateRange.value.run {
        val duration = durationAtPixel((y - paddingTop).toInt())
        lower + duration
    }

    /**
     * Absolute depth at a view y, built the same way from depthAtPixel.
     */
    fun depthAtY(y: Float) = fOwner.depthRange.value.run {
        val depth = depthAtPixel((y - paddingTop).toInt())
        lower + depth
    }

    /**
     * True when x is on the axis side of the owner's guideline: left of it in LTR, right of it in
     * RTL.
     */
    fun isBeyondTrackGuideline(x: Float): Boolean {
        val guideline = fOwner.trackGuideline.value
        return if (isRtl) {
            x > guideline
        } else {
            x < guideline
        }
    }

    /**
     * Pinches go to the scale detector, and other gestures only while no pinch is in progress. On
     * lift, a finished scroller marks the owner idle, and the pressed note becomes the selected
     * one, so lifting with nothing pressed clears the selection.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            handled = gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP) {
                if (scroller.isFinished) {
                    fOwner.state = ScrollState.IDLE
                }
                selectedNote = pressedNote
                pressedNote = null
                invalidate()
            }
        }
        return handled
    }

    /**
     * Wide enough for a five-digit label plus margin and padding; cached until depthAxisSizeDirty
     * is set again.
     */
    private val desiredDepthAxisSize: Int
        get() {
            if (!depthAxisSizeDirty) {
                return cachedDepthAxisSize
            }

            val labelWidth = axisTextPaint.measureText("99999")
            val desiredSize =
                labelWidth.roundToInt() + fOwner.defaultMargin.value + fOwner.defaultPadding.value
            cachedDepthAxisSize = desiredSize
            depthAxisSizeDirty = false
            return desiredSize
        }

    /**
     * Measures today's date and a time with two-digit hours, keeps the wider, and adds margin and
     * padding; cached until timeAxisSizeDirty is set again.
     */
    private val desiredTimeAxisSize: Int
        get() {
            if (!timeAxisSizeDirty) {
                return cachedTimeAxisSize
            }

            val now = OffsetDateTime.now()
            val dateWidth = axisTextPaint.measureText(now.format(dateFormatter)).roundToInt()
            val timeWidth = axisTextPaint.measureText(now.format(paddedTimeFormatter)).roundToInt()
            val labelWidth = max(dateWidth, timeWidth)
            val desiredSize =
                labelWidth + fOwner.defaultMargin.value + fOwner.defaultPadding.value
            cachedTimeAxisSize = desiredSize
            timeAxisSizeDirty = false
            return desiredSize
        }

    /**
     * Launches the collectors right away when the view is already attached; before attachment the
     * scope is null and onAttachedToWindow starts them.
     */
    fun setOwner(owner: ARalmeTixView) {
        fOwner = owner
        launchCollectors()
    }

    /**
     * true picks 12-hour time with AM/PM and false 24-hour time; the generator localizes both
     * patterns.
     */
    fun setStdTime(setting: Boolean) {
        if (setting) {
            timeFormatter = DateTimeFormatter.ofPattern(
                DateTimePatternGenerator.getInstance()
                    .getBestPattern("h:mm:ss a", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH)
            )
            paddedTimeFormatter = DateTimeFormatter.ofPattern(
                DateTimePatternGenerator.getInstance()
                    .getBestPattern("hh:mm:ss a", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH)
            )
        } else {
            timeFormatter = DateTimeFormatter.ofPattern(
                DateTimePatternGenerator.getInstance()
                    .getBestPattern("H:mm:ss", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH)
            )
            paddedTimeFormatter = DateTimeFormatter.ofPattern(
                DateTimePatternGenerator.getInstance()
                    .getBestPattern("HH:mm:ss", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH)
            )
        }
    }

    companion object {
        /**
         * Ascending, so the first match is always the smallest step that fits.
         */
        private val depthTickSteps = listOf(1, 5, 10, 20, 50, 100, 500, 1_000, 5_000, 10_000)
        /**
         * Full date, used only to size the time axis.
         */
        private val dateFormatter =
            DateTimeFormatter.ofPattern(
                DateTimePatternGenerator.getInstance()
                    .getBestPattern("yyyy-MM-dd", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH),
            )
        /**
         * Short date form, used for day labels and the quick-view label.
         */
        private val shortDateFormatter =
            DateTimeFormatter.ofPattern(
                DateTimePatternGenerator.getInstance()
                    .getBestPattern("yyyy-M-d", DateTimePatternGenerator.MATCH_ALL_FIELDS_LENGTH),
            )

    }
}
