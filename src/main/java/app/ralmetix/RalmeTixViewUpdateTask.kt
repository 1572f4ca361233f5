package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when realtime data becomes active: moves the strip chart's time window to the live edge
 * (the well's last time, or now), keeping the window's length.
 */
class RalmeTixViewUpdateTask(
    private val chartView: ARalmeTixView
) : suspend (CoroutineScope) -> Unit {
    /** The shape Java launches it in (view, continuation). */
    constructor(chartView: ARalmeTixView, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(chartView)

    override suspend fun invoke(scope: CoroutineScope) {
        val range = chartView.dateRange.value
        val length = Duration.between(range.lower, range.upper)
        val end = chartView.wellMinMaxTime.value?.upper ?: OffsetDateTime.now()
        chartView.setDateRangeValues(end.minus(length), end, true)
    }
}
