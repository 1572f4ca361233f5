/*
 * Keeps a well-trip details screen in step with its view model by recording what changed and
 * refreshing only the affected views later. View-model swaps and LiveData changes each OR one bit
 * into dirtyFlags, then ask for a rebind. executeBindings takes and clears those bits under the
 * object lock, then uses masks to pick which views to refresh. Those views are the progress bar,
 * the status text, the swipe-refresh setup and the trips list. The trips list is filled with (cell
 * value, row index) pairs chosen by the trip type and that table's header labels.
 */
package app.databinding

import W.j_2
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.alerts.state.LoginPreferences
import app.binding.SwipeRefreshBindings
import com.belvilin.rigvision.R
import com.belvilin.rigvision.adapters.AWellTripDetailsAdapter
import com.belvilin.rigvision.data.AWellTripContinuousDetails
import com.belvilin.rigvision.data.AWellTripStrokeDetails
import com.belvilin.rigvision.data.AWellTripTankDetails
import com.belvilin.rigvision.data.TripTypeCode
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel
import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout

/**
 * Hands every inflated view unchanged to databinding.WellTripDetailsBindingImpl; progressBar,
 * statusText, swipeRefresh, tripsList and viewModel are read back through that superclass.
 */
class WellTripDetailsBinding2(
  root: View,
  emptyContainer: LinearLayout,
  contentContainer: LinearLayout,
  progressBar: ProgressBar,
  statusText: TextView,
  tripsList: RecyclerView,
  swipeRefresh: ACustomSwipeRefreshLayout,
  bindingComponent: Any?,
) : databinding.WellTripDetailsBindingImpl(root, emptyContainer, contentContainer, progressBar, statusText,
    tripsList, swipeRefresh, bindingComponent) {

    // Bits 0x1..0x20 mark the observed LiveData fields, 0x80 a full rebind
    @JvmField
    var dirtyFlags = 0L

    /** statusText and swipeRefresh, under the names the binding mapper sets up. */
    @JvmField
    val columnHeaders: TextView = statusText
    @JvmField
    val swipeRefreshLayout: ACustomSwipeRefreshLayout = swipeRefresh

    /** Sets the view model and rebinds what reads it (bit 0x40, inside every mask below). */
    override fun setViewModel(viewModel: AWellTripDetailsViewModel?) {
        // The view model is stored before its bit is raised, so the pass the bit triggers reads
        // this model rather than the previous one.
        this.viewModel = viewModel
        synchronized(this) {
            // OR, not assignment, so bits already waiting for the next pass are kept.
            dirtyFlags = dirtyFlags or 0x40L
        }
        // requestRebind schedules a later executeBindings pass; several setter calls made before
        // it runs are handled by that one pass, because their bits add up in dirtyFlags.
        requestRebind()
    }
  
    /**
     * Stays true from the first change until executeBindings zeroes dirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
  
    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment drops other pending bits, which loses nothing: 0x80 lies in every
            // mask executeBindings tests, so every view section runs.
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: 0
     * stroke, 1 trip type, 2 continuous, 3 row count, 4 loading, 5 tank. Any other id returns
     * false and sets no bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelStrokeLive(`object` as LiveData<AWellTripStrokeDetails>?, fieldId)
            }
            1 -> {
                return onChangeViewModelTypeLive(`object` as LiveData<TripTypeCode>?, fieldId)
            }
            2 -> {
                return onChangeViewModelContinuousLive(`object` as LiveData<AWellTripContinuousDetails>?, fieldId)
            }
            3 -> {
                return onChangeViewModelTotalRows(`object` as LiveData<Int>?, fieldId)
            }
            4 -> {
                return onChangeViewModelLoadingLive(`object` as LiveData<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeViewModelTankLive(`object` as LiveData<AWellTripTankDetails>?, fieldId)
            }
        }
        return false
    }
    /**
     * Each of the six handlers has the same shape: a fieldId other than BR._all returns false with
     * the flags untouched; otherwise the handler ORs in its own bit under the lock and returns
     * true.
     */
    private fun onChangeViewModelStrokeLive(
            ViewModelStrokeLive: LiveData<AWellTripStrokeDetails>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeViewModelTypeLive(
            ViewModelTypeLive: LiveData<TripTypeCode>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }
    /**
     * Loading uses bit 0x10, which falls in both 0xD8 and 0xD0, so a loading change refreshes the
     * progress bar and the status text but not the trips list.
     */
    private fun onChangeViewModelLoadingLive(
            ViewModelLoadingLive: LiveData<Boolean>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }
    /**
     * The row count uses bit 0x8, which lies in 0xD8 but not in 0xD0 or 0xE7, so a count change
     * re-evaluates only the status text.
     */
    private fun onChangeViewModelTotalRows(
            ViewModelTotalRows: LiveData<Int>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }
    private fun onChangeViewModelContinuousLive(
            ViewModelContinuousLive: LiveData<AWellTripContinuousDetails>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }
    private fun onChangeViewModelTankLive(
            ViewModelTankLive: LiveData<AWellTripTankDetails>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Runs in three phases: first it takes the flags, then it reads the LiveData values the set
     * bits call for, and last it writes only the views whose mask matches.
     */
    override fun executeBindings() {
        var flags: Long
        var tripTypeCode: TripTypeCode? = null
        var strokeDetails: AWellTripStrokeDetails? = null
        var loginPreferences: LoginPreferences? = null
        var continuousDetails: AWellTripContinuousDetails? = null
        var tankTripDetails: AWellTripTankDetails? = null
        // Taking and clearing the flags inside one lock means a change that arrives while this
        // pass runs sets a fresh bit for the next pass rather than being wiped.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var progressVisibility = 0
        var notLoading = false
        // 0xFF holds all six field bits plus 0x40 and 0x80; bits above it are set only inside this
        // method, to record which branch was taken.
        if (flags and 0xFFL != 0L) {
            // 0xE7 is stroke, type, continuous, tank, view model and full rebind; these are the
            // inputs of the trips list.
            if (flags and 0xE7L != 0L) {
                var strokeListResult: LiveData<AWellTripStrokeDetails>? = null
                var tripTypeLive: LiveData<TripTypeCode>? = null
                var continuousListResult: LiveData<AWellTripContinuousDetails>? = null
                var tankListResult: LiveData<AWellTripTankDetails>? = null
                // With no view model all four LiveData stay null, so the registrations below
                // receive null and the values read below are null.
                if (viewModel != null) {
                    strokeListResult = viewModel.strokeLive
                    tripTypeLive = viewModel.tripTypeLive
                    continuousListResult = viewModel.continuousLive
                    loginPreferences = viewModel.session
                    tankListResult = viewModel.tankLive
                }
                updateLiveDataRegistration(0, strokeListResult)
                updateLiveDataRegistration(1, tripTypeLive)
                updateLiveDataRegistration(2, continuousListResult)
                updateLiveDataRegistration(5, tankListResult)
                // Each value is read once here, and those copies are what the trips-list section
                // uses.
                strokeDetails = strokeListResult?.value
                tripTypeCode = tripTypeLive?.value
                continuousDetails = continuousListResult?.value
                tankTripDetails = tankListResult?.value
            }
            // 0xD8 is loading, row count, view model and full rebind; these are the inputs of the
            // progress bar and the status text.
            if (flags and 0xD8L != 0L) {
                val loading: LiveData<Boolean>? = if (viewModel != null) viewModel.loadingLive else null
                updateLiveDataRegistration(4, loading)
                // The result of j_2.s on the loading value is used as the loading state from here
                // on; a null LiveData passes null in.
                val isLoading = j_2.s(loading?.value)
                if (0L != flags and 0xD0L) {
                    // 0x800 and 0x400 record the loading branch, and 0x2000 and 0x1000 record the
                    // idle branch; only 0x2000 is tested later, to gate the row-count read.
                    flags = if (isLoading) flags or 0x800L else flags or 0x400L
                }
                notLoading = !isLoading
                if (0L != flags and 0xD8L) {
                    flags = if (notLoading) flags or 0x2000L else flags or 0x1000L
                }
                // Worked case: loading true gives visibility 0 (View.VISIBLE), and loading false
                // gives 8 (View.GONE) whenever a 0xD0 bit is set.
                progressVisibility = if (0L != flags and 0xD0L && !isLoading) 8 else 0
            }
        }
        var noTrips = false
        // The row count is read and registered in slot 3 only when 0x2000 was set, which means the
        // view is not loading; while it is loading, slot 3 is left as it was.
        if (0L != flags and 0x2000L) {
            val totalRows: LiveData<Int>? = if (viewModel != null) viewModel.rowCountLive else null
            updateLiveDataRegistration(3, totalRows)
            // noTrips is true only when j_2.r gives exactly 0 for the row-count value.
            noTrips = j_2.r(totalRows?.value) == 0
        }
        var tripsStatus = 0
        if (0L != flags and 0xD8L) {
            // During loading, the empty-state status text is never shown, whatever noTrips held.
            if (!notLoading) {
                noTrips = false
            }
            flags = if (noTrips) flags or 0x200L else flags or 0x100L
            // Worked case: not loading with a row count of 0 gives tripsStatus 0, so the status
            // text is visible; loading, or any other count, gives 8, so it is hidden.
            tripsStatus = if (noTrips) 0 else 8
        }
        // A change to the row count alone carries no 0xD0 bit, so the progress bar keeps its
        // current visibility.
        if (0L != flags and 0xD0L) {
            this.progressBar.visibility = progressVisibility
        }
        if (0L != flags and 0x80L) {
            // Only applied on a full rebind
            SwipeRefreshBindings.setupSwipeRefresh(this.swipeRefresh, j_2.g(this.swipeRefresh))
        }
        // The trips-list section runs on any trip-data, view-model or full-rebind bit.
        if (0L != flags and 0xE7L)
        {
            val tripsList2 = this.tripsList
            // All five values must be non-null whenever this section runs; the !! turns a missing
            // one into a NullPointerException before any view is touched.
            val stroke = strokeDetails!!
            val tank = tankTripDetails!!
            val continuous = continuousDetails!!
            val session = loginPreferences!!
            val tripType = tripTypeCode!!
            val nullableAdapter = tripsList2.adapter
            // A new adapter is created with the session and nothing is filled on this pass; a
            // later pass that finds it fills it. An adapter of any other type is left alone.
            if (nullableAdapter == null) {
                tripsList2.setAdapter(AWellTripDetailsAdapter(session))
            } else if (nullableAdapter is AWellTripDetailsAdapter) {
                // The adapter's own trips list is cleared and refilled in place, so the adapter
                // keeps its identity.
                val adapter1 = nullableAdapter.trips
                // Each row is flattened into (value, row index) cells in header order
                when (tripType.ordinal) {
                    // Ordinal 0 uses the stroke table, ordinal 1 the tank table and ordinal 2 the
                    // continuous table; any other ordinal leaves the list and the adapter
                    // unchanged.
                    0 -> {
                        // The loop walks a copy of the headers, so it does not iterate the table's
                        // own header list while the adapter list changes.
                        val arrayList2 = ArrayList(stroke.headers)
                        adapter1.clear()

                        // Worked case: headers ["Bit Depth (ft)", "Flow Out"] and two rows give
                        // four cells, in row-major order: (row0.bitDepthFt, 0), (row0.flowOut, 0),
                        // (row1.bitDepthFt, 1), (row1.flowOut, 1).
                        for ((i, t) in stroke.rowData.withIndex())
                        {
                            for (header in arrayList2) {
                                // A header label that matches no case adds no cell, so that row
                                // gets fewer cells than there are headers; a repeated label adds
                                // its value twice.
                                when (header) {
                                    "Bit Depth (ft)" ->
                                        adapter1.add(
                                            Pair(t.bitDepthFt, Integer.valueOf(i))
                                        )
                                    "Total Fill BLS (BBL)" ->
                                        adapter1.add(
                                            Pair(t.totalFillBls, Integer.valueOf(i))
                                        )
                                    "Active PVT (BBL)" ->
                                        adapter1.add(
                                            Pair(t.activePvt, Integer.valueOf(i))
                                        )
                                    "Flow Out (%)" ->
                                        adapter1.add(
                                            Pair(t.flowOutPct, Integer.valueOf(i))
                                        )
                                    "Strokes For Fill ()" ->
                                        adapter1.add(
                                            Pair(t.strokesForFill, Integer.valueOf(i))
                                        )
                                    "Fill Number" ->
                                        adapter1.add(
                                            Pair(t.fullNumber, Integer.valueOf(i))
                                        )
                                    "Flow Out" ->
                                        adapter1.add(
                                            Pair(t.flowOut, Integer.valueOf(i))
                                        )
                                }
                            }
                        }
                        // One full refresh is sent after the whole list is rebuilt, rather than
                        // one per added cell.
                        nullableAdapter.notifyDataSetChanged()
                    }
                    // The tank table recognises fourteen labels, compared with seven for the
                    // stroke table; the row index in each pair again comes from the row's position
                    // in rowData.
                    1 -> {
                        val arrayList4 = ArrayList(tank.headers)
                        adapter1.clear()

                        for ((i2, row) in tank.rowData.withIndex())
                        {
                            for (header2 in arrayList4) {
                                when (header2) {
                                    "Trip Tank 1 G/L -D (BBL)" ->
                                        adapter1.add(
                                            Pair(row.tripTank1GldBbl, Integer.valueOf(i2))
                                        )
                                    "Trip Tank 1 (BBL)" ->
                                        adapter1.add(
                                            Pair(row.tripTank1Bbl, Integer.valueOf(i2))
                                        )
                                    "Fill BLS (BBL)" ->
                                        adapter1.add(
                                            Pair(row.fillBlsBbl, Integer.valueOf(i2))
                                        )
                                    "Bit Depth (ft)" ->
                                        adapter1.add(
                                            Pair(row.bitDepthFt, Integer.valueOf(i2))
                                        )
                                    "Trip Tank 2 (BBL)" ->
                                        adapter1.add(
                                            Pair(row.tripTank2Bbl, Integer.valueOf(i2))
                                        )
                                    "Total Fill BLS (BBL)" ->
                                        adapter1.add(
                                            Pair(row.totalFillBlsBbl, Integer.valueOf(i2))
                                        )
                                    "Active PVT (BBL)" ->
                                        adapter1.add(
                                            Pair(row.activePvt, Integer.valueOf(i2))
                                        )
                                    "Flow Out (%)" ->
                                        adapter1.add(
                                            Pair(row.flowOutPct, Integer.valueOf(i2))
                                        )
                                    "Fill BLS Exp. (BBL)" ->
                                        adapter1.add(
                                            Pair(row.fillBlsExpBbl, Integer.valueOf(i2))
                                        )
                                    "Fill BLS Difference (BBL)" ->
                                        adapter1.add(
                                            Pair(row.fillBlsDifferenceBbl, Integer.valueOf(i2))
                                        )
                                    "Fill Number" ->
                                        adapter1.add(
                                            Pair(row.fullNumber, Integer.valueOf(i2))
                                        )
                                    "Total Fill BLS Exp. (BBL)" ->
                                        adapter1.add(
                                            Pair(row.totalFillBlsExpBbl, Integer.valueOf(i2))
                                        )
                                    "Flow Out" ->
                                        adapter1.add(
                                            Pair(row.flowOut, Integer.valueOf(i2))
                                        )
                                    "Trip Tank 2 G/L -D (BBL)" ->
                                        adapter1.add(
                                            Pair(row.tripTank2GldBbl, Integer.valueOf(i2))
                                        )
                                }
                            }
                        }
                        nullableAdapter.notifyDataSetChanged()
                    }
                    // The continuous table matches the same fourteen labels as the tank table and
                    // reads the same field names from its rows.
                    2 -> {
                        val arrayList6 = ArrayList(continuous.headers)
                        adapter1.clear()

                        for ((i3, row2) in continuous.rowData.withIndex())
                        {
                            for (header3 in arrayList6) {
                                when (header3) {
                                    "Trip Tank 1 G/L -D (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.tripTank1GldBbl, Integer.valueOf(i3))
                                        )
                                    "Trip Tank 1 (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.tripTank1Bbl, Integer.valueOf(i3))
                                        )
                                    "Fill BLS (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.fillBlsBbl, Integer.valueOf(i3))
                                        )
                                    "Bit Depth (ft)" ->
                                        adapter1.add(
                                            Pair(row2.bitDepthFt, Integer.valueOf(i3))
                                        )
                                    "Trip Tank 2 (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.tripTank2Bbl, Integer.valueOf(i3))
                                        )
                                    "Total Fill BLS (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.totalFillBlsBbl, Integer.valueOf(i3))
                                        )
                                    "Active PVT (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.activePvt, Integer.valueOf(i3))
                                        )
                                    "Flow Out (%)" ->
                                        adapter1.add(
                                            Pair(row2.flowOutPct, Integer.valueOf(i3))
                                        )
                                    "Fill BLS Exp. (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.fillBlsExpBbl, Integer.valueOf(i3))
                                        )
                                    "Fill BLS Difference (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.fillBlsDifferenceBbl, Integer.valueOf(i3))
                                        )
                                    "Fill Number" ->
                                        adapter1.add(
                                            Pair(row2.fullNumber, Integer.valueOf(i3))
                                        )
                                    "Total Fill BLS Exp. (BBL)" ->
                                        adapter1.add(
                                            Pair(row2.totalFillBlsExpBbl, Integer.valueOf(i3))
                                        )
                                    "Flow Out" ->
                                        adapter1.add(
                                            Pair(row2.flowOut, Integer.valueOf(i3))
                                        )
                                    "Trip Tank 2 G/L -D (BBL)" ->
                                        adapter1.add(
                                            Pair(
                                                row2.tripTank2GldBbl,
                                                Integer.valueOf(i3)
                                            )
                                        )
                                }
                            }
                        }
                        // As in the other branches, this is the only adapter notification for the
                        // rebuild.
                        nullableAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // The status text is set after the list section, using tripsStatus from the 0xD8 block
        // above, so it changes only when a loading, row-count, view-model or full-rebind bit was
        // set.
        if (0L != flags and 0xD8L) {
            this.statusText.setVisibility(tripsStatus)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.compass_view_wrapper, 4)
            sViewsWithIds.put(R.id.empty_container, 5)
            sViewsWithIds.put(R.id.content_container, 6)
            sViewsWithIds.put(R.id.status_text, 7)
            sViewsWithIds.put(R.id.trips_list, 8)
            sViewsWithIds.put(R.id.progress_bar, 9)
        }

        /** sViewsWithIds, under the name the binding mapper reads. */
        @JvmField
        val viewIdIndex = sViewsWithIds
    }
}
