package app.alerts.handlers

import com.belvilin.rigvision.data.AAlertsNotification
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel
import java.util.ArrayList

/**
 * Fetches a page of alert notifications and populates [AAlertsNotificationsViewModel.alertsList].
 *
 * Side effects on the ViewModel:
 *   - Appends new items to [alertsList] in place
 *   - Sets [hasMore] = true when the server returns fewer than 100 items
 *   - Posts the inserted range to [errorMessage] when items are appended
 *
 * @param timeFormat Passed with each stored time when building the request times.
 * @param skip       Offset passed to the notifications request.
 */
internal suspend fun AAlertsNotificationsViewModel.fetchAlerts(timeFormat: String, skip: Int) {
    // hasMore set to true marks the last page as reached; once set, later calls return without any
    // request.
    if (hasMore) return

    val startTime = lastStartTime?.let { x4.l_2.j(it, timeFormat) }
    val endTime = lastEndTime?.let { x4.l_2.j(it, timeFormat) }

    val response = apiService.getAlertNotifications(
        skip,
        100,
        startTime,
        endTime,
        masterWellId?.toInt() ?: 0
    )
    val resp = response.raw()
    val body = response.body()

    if (resp.isSuccessful && body != null) {
        val newAlerts = ArrayList<AAlertsNotification>()
        // Without a current list value the fetched page is dropped.
        val currentList = alertsList.value ?: return

        if (body.items.isEmpty()) {
            hasMore = true
            return // no more results, skip adding data
        }

        // A page shorter than the requested 100 is the final one, e.g. 37 items ends paging.
        if (body.items.size < 100) {
            hasMore = true
        }

        for (item: AAlertsNotification in body.items) {
            // Items whose id is already in seenIds are left out.
            if (item.id !in seenIds)
                newAlerts.add(item)
        }

        val used = newAlerts.size
        // An empty list is replaced outright; a non-empty one is appended in place and
        // errorMessage gets (start, count), e.g. 100 existing and 20 new posts (100, 20).
        if (currentList.isEmpty()) {
            alertsList.postValue(newAlerts)
        } else if (used > 0) {
            // Append in place and report the inserted range (start, count)
            val start = currentList.size
            currentList.addAll(newAlerts)
            errorMessage.postValue(start to used)
        }
    }
}

/**
 * The coroutine body callers launch as AlertsFetchTask(..., completion): hands on to fetchAlerts.
 */
class AlertsFetchTask(
    private val model: AAlertsNotificationsViewModel,
    private val timeFormat: String,
    private val skip: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.fetchAlerts(timeFormat, skip)
    }
}
