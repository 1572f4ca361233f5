/*
 * Multiplexes several callback interfaces onto one small object. Its behavior is chosen by kind
 * and by what target and payload hold, and each is cast to the type the chosen path expects. g()
 * either deletes a batch of event rows by id or records per-key counts. apply() loads events for a
 * context from SQLite, fills any remaining capacity from the other W0.c_2 values, and folds each
 * event's metadata rows back into it. a() handles a menu selection by popping the back stack or
 * navigating, and f() rebuilds the current screen's arguments and hands them to BindingAdapters on
 * refresh.
 */
package listeners

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.util.BindingAdapters
import app.databinding.BoxesBinding
import app.databinding.CompaniesBindingBase
import app.databinding.AIadcWellReportDatesBinding
import app.databinding.AIadcWellReportsBinding
import app.databinding.IadcWellsBinding
import app.databinding.RigActivitySummaryBindingImpl
import app.databinding.RigActivitySummaryBinding
import app.databinding.RigActivityHistoryBinding
import app.databinding.WellInfoBindingBase
import app.databinding.WellInfoBinding2
import app.databinding.WellSurveysBindingBase
import app.databinding.WellTripDetailsBinding
import app.databinding.WellTripsBinding
import app.databinding.WellsBinding
import com.belvilin.rigvision.ui.ABoxesFragment
import com.belvilin.rigvision.ui.ACompaniesFragment
import com.belvilin.rigvision.ui.ACompanyWellsFragment
import com.belvilin.rigvision.ui.AIadcWellReportDatesFragment
import com.belvilin.rigvision.ui.AIadcWellReportsFragment
import com.belvilin.rigvision.ui.ARigActivityChartsFragment
import com.belvilin.rigvision.ui.ARigActivityHistoryFragment
import com.belvilin.rigvision.ui.ARigActivitySummaryFragment
import com.belvilin.rigvision.ui.AWellDataFragment
import com.belvilin.rigvision.ui.AWellInfoFragment
import com.belvilin.rigvision.ui.AWellSurveysFragment
import com.belvilin.rigvision.ui.AWellTripDetailsFragment
import com.belvilin.rigvision.ui.AWellTripsFragment
import com.belvilin.rigvision.ui.AWellsFragment
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel

/**
 * kind selects the branch in g() and f(). apply() and a() ignore it and depend only on the runtime
 * types of target and payload.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : h1.b_2,
    g1.h,
    D0.j_2,
    C1.o {

    override fun g(): Any? = when (kind) {

        0 -> {
            val store = (target as f1.l_2).c as g1.j_2
            val eventIds = payload as Iterable<*>
            // An empty id collection skips the statement entirely, and the branch still returns
            // null.
            if (eventIds.iterator().hasNext()) {
                // The IN list is appended from g1.j_2.S applied to the same ids.
                val sql = "DELETE FROM events WHERE _id in " + g1.j_2.S(eventIds)
                store.a().compileStatement(sql).execute()
            }
            null
        }

        else -> run {
            // Any kind other than 0 lands here. payload must be a map from key to count, and each
            // entry is passed to t with the count widened to Long and the fixed
            // c1.c_2.INVALID_PAYLOD value.
            val metricHolder = target as f1.l_2
            val drops = payload as Map<String, Int>

            drops.forEach { entry ->
                (metricHolder.i as g1.j_2).t(
                    entry.value.toLong(),
                    c1.c_2.INVALID_PAYLOD,
                    entry.key
                )
            }
            null
        }
    }

    /**
     * The first query asks for up to config.b events for the given context. The loop below then
     * tops up from the other values of W0.c_2.
     */
    override fun apply(db: Any?): Any? {
        val database = db as SQLiteDatabase
        val store = target as g1.j_2
        val config = store.k
        val limit = config.b
        val transportContext = payload as Z0.k_2
        @Suppress("UNCHECKED_CAST")
        val events = store.q(database, transportContext, limit) as ArrayList<Any?>
        for (priority in W0.c_2.values()) {
            // The context's own value was already queried above, so it is skipped here.
            if (priority != transportContext.c) {
                val size = events.size
                // Remaining capacity is recomputed after every query. For example, with config.b
                // at 200 and 150 events loaded, the next value is asked for 50 more, and once the
                // list reaches 200 the loop stops.
                val remaining = config.b - size
                if (remaining <= 0) {
                    break
                }
                // The new context copies a and b from the original context and sets k to the
                // current loop value.
                val contextBuilder = Z0.k_2.a()
                contextBuilder.V(transportContext.a)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                contextBuilder.k = priority
                contextBuilder.j = transportContext.b
                events.addAll(store.q(database, contextBuilder.q(), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<g1.i_2>>()
        // Builds a comma-separated id list; for example, events with ids 4, 7 and 9 give event_id
        // IN (4,7,9).
        val selection = StringBuilder("event_id IN (")
        for (index in 0 until events.size) {
            selection.append((events[index] as g1.b_2).a)
            if (index < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor: Cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Rows are grouped by event id into one set per event, and a set is created the
                // first time its id appears.
                var metadata: MutableSet<g1.i_2>? = metadataByEvent[eventId]
                if (metadata == null) {
                    metadata = HashSet<g1.i_2>()
                    metadataByEvent[eventId] = metadata
                }
                metadata.add(g1.i_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close()
        }
        // A list iterator lets each event be replaced in place, keeping the order the queries
        // produced.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as g1.b_2
            // Events with no metadata rows stay exactly as they were loaded.
            if (!metadataByEvent.containsKey(event.a)) {
                continue
            }
            val eventBuilder = event.c.c()
            val eventId = event.a
            for (entry in metadataByEvent[eventId]!!) {
                eventBuilder.a(entry.a, entry.b)
            }
            val updatedEvent = eventBuilder.c()
            // The replacement keeps the id and b and carries the rebuilt c, which has every
            // metadata pair for that event added.
            iterator.set(g1.b_2(eventId, event.b, updatedEvent))
        }
        return events
    }

    /**
     * target must be the TextView whose text becomes the label argument, and payload must be the
     * NavController.
     */
    override fun a(item: MenuItem): Boolean {
        val tv  = target as TextView

        val controller = payload as NavController
        val args = bundleOf("label" to tv.text.toString())
        // If the item's destination is already on the back stack, popBackStack with inclusive
        // false returns to it and keeps it, and nothing new is pushed. Only when that fails is the
        // destination navigated to with the label bundle.
        if (!controller.popBackStack(item.itemId, false)) {
            controller.navigate(item.itemId, args, null)
        }
        return false
    }

    /**
     * Each kind stands for one screen: the binding supplies the refresh layout, and the fragment
     * supplies the arguments. Both are passed, together with the fragment, to BindingAdapters.
     */
    override fun f() {
        when (kind) {
            3 -> {
                val fragment = payload as ABoxesFragment
                val binding = target as BoxesBinding
                // Arguments are copied from the fragment's navArgs, so the same screen inputs are
                // passed on.
                BindingAdapters.navigate(
                    binding.swipeRefreshLayout,
                    fragment,
                    bundleOf(
                        "textScreenId" to fragment.navArgs.textScreenId,
                        "label" to fragment.navArgs.label,
                        "subTitle" to fragment.navArgs.subTitle
                    )
                )
            }

            4 -> {
                val fragment = payload as ACompaniesFragment
                val binding = target as CompaniesBindingBase
                // No argument bundle is passed for this screen.
                BindingAdapters.navigate(
                    binding.swipeRefresh,
                    fragment
                )
            }


            5 -> {
                val fragment = payload as ACompanyWellsFragment
                val binding = target as IadcWellsBinding
                BindingAdapters.navigate(
                    binding.refreshLayout,
                    fragment,
                    bundleOf(
                        "companyId" to fragment.navArgs.companyId,
                        "label" to fragment.navArgs.label
                    )
                )
            }

            6 -> {
                val fragment = payload as AIadcWellReportDatesFragment
                val binding = target as AIadcWellReportDatesBinding
                BindingAdapters.navigate(
                    binding.swipeRefreshLayout,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.navArgs.wellId,
                        "label" to fragment.navArgs.label
                    )
                )
            }

            7 -> {
                val fragment = payload as AIadcWellReportsFragment
                val binding = target as AIadcWellReportsBinding
                // This screen reads its arguments from state rather than navArgs and adds
                // reportDate.
                BindingAdapters.navigate(
                    binding.swipeRefresh,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.state.wellId,
                        "reportDate" to fragment.state.reportDate,
                        "label" to fragment.state.label
                    )
                )
            }


            9 -> {
                // Kinds 9 and 11 swap roles: target holds the fragment and payload the binding,
                // and the view model's refresh() runs before navigation.
                val fragment = target as ARigActivityChartsFragment
                val model: ARigActivitySummaryViewModel = fragment.viewModel
                model.refresh()

                var binding = payload as RigActivitySummaryBindingImpl
                BindingAdapters.navigate(
                    binding.mRefreshLayout,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.state.wellId,
                        "label" to fragment.state.label,
                        "subTitle" to fragment.state.subTitle
                    )
                )
            }


            10 -> {
                val fragment = payload as ARigActivityHistoryFragment
                val binding = target as RigActivityHistoryBinding
                BindingAdapters.navigate(
                    binding.mRefreshLayout,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.state.wellId,
                        "label" to fragment.state.label,
                        "subTitle" to fragment.state.subTitle
                    )
                )
            }


            // Follows the same order as kind 9, using the summary fragment and its binding.
            11 -> {
                val fragment = target as ARigActivitySummaryFragment
                val model: ARigActivitySummaryViewModel = fragment.viewModel
                model.refresh()

                var binding = payload as RigActivitySummaryBinding
                BindingAdapters.navigate(
                    binding.mRefreshLayout,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.state.wellId,
                        "label" to fragment.state.label,
                        "subTitle" to fragment.state.subTitle
                    )
                )
            }

            12 -> {
                val fragment = payload as AWellDataFragment
                val binding = target as WellInfoBinding2


                BindingAdapters.navigate(
                    binding.refreshLayout,
                    fragment,
                    bundleOf(
                        "label" to fragment.state.label,
                        "alertTimeStamp" to fragment.state.alertTimeStamp
                    )
                )
            }


            13 -> {
                val fragment = payload as AWellInfoFragment
                val binding = target as WellInfoBindingBase
                // Unlike the other kinds, this one calls navigateTo with an explicit destination,
                // rigActivityChartsFragment.
                BindingAdapters.navigateTo(
                    binding.swipeRefresh,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.state.wellId,
                        "label" to fragment.state.label,
                        "alertTimeStamp" to fragment.state.alertTimeStamp
                    ), com.belvilin.rigvision.R.id.rigActivityChartsFragment
                )
            }


            14 -> {
                val fragment = payload as AWellSurveysFragment
                val binding = target as WellSurveysBindingBase

                BindingAdapters.navigate(
                    binding.swipeRefresh,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.state.wellId,
                        "label" to fragment.state.label
                    )
                )
            }


            15 -> {
                val fragment = payload as AWellTripDetailsFragment
                val binding = target as WellTripDetailsBinding
                val tripTypeCode = fragment.state.tripTypeCode
                BindingAdapters.navigate(
                    binding.swipeRefresh,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.state.wellId,
                        "tripTypeCode" to tripTypeCode,
                        "tripId" to fragment.state.tripId,
                        "label" to fragment.state.label,
                        "subTitle" to fragment.state.subTitle
                    )
                )
            }


            // Arguments here come from fragment.args.
            16 -> {
                val fragment = payload as AWellTripsFragment
                val binding = target as WellTripsBinding
                BindingAdapters.navigate(
                    binding.refreshLayout,
                    fragment,
                    bundleOf(
                        "wellId" to fragment.args.wellId,
                        "label" to fragment.args.label
                    )
                )
            }

            else -> {
                // Every kind not listed above, including 8, ends here and must carry an
                // AWellsFragment and a WellsBinding, or the casts throw ClassCastException.
                val fragment = payload as AWellsFragment
                val binding = target as WellsBinding
                BindingAdapters.navigate(
                    binding.refreshLayout,
                    fragment
                )
            }
        }
    }
}
