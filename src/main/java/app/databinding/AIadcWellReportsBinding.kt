/*
 * Binds a reports view model to a progress bar, an empty-state message, a swipe-refresh layout and
 * a RecyclerView of reports. The setters OR a bit into dirtyFlags under the object lock and
 * request a rebind, and onFieldChange ORs in the bit of whichever LiveData slot fired.
 * executeBindings takes and clears those bits in one locked step, then updates only the views
 * whose masks overlap them. The loading value is read before the empty message is set, because it
 * decides both the progress-bar visibility and whether the list is checked for emptiness. Row
 * clicks go through one reused AlertWellForwarder whose target is the current click handler.
 */
package app.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.ItemCallback
import app.adapter.ReportAdapter
import app.binding.ViewBinding
import com.belvilin.rigvision.viewmodels.AIadcWellReportsViewModel
import layoutIds.BindingAdapters

/**
 * Data binding for the AI ADC well reports list screen.
 */
class AIadcWellReportsBinding(
    rootView: View,
    @JvmField val progressBar: ProgressBar,
    @JvmField val emptyMessage: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    mBindingComponent: Any?
) : ViewBinding(2, rootView, mBindingComponent) {

    /**
     * Read once at the start of executeBindings. Assign it through setViewModel: a plain field
     * write marks no dirty bit.
     */
    @JvmField
    var viewModel: AIadcWellReportsViewModel? = null

    /**
     * Copied into the forwarder's target on each adapter pass. While it is null, the list step
     * gets no forwarder.
     */
    @JvmField
    var reportClickHandler: ItemCallback? = null

    /**
     * Created on first need and then kept. Every pass hands the same forwarder object to the
     * adapter, and only its target changes.
     */
    @JvmField
    var reportsListOnClick: AlertWellForwarder? = null

    // Bit 0: reports LiveData, bit 1: loading LiveData, bit 4: full rebind.
    @JvmField
    var dirtyFlags: Long = 0L

    /** The same views under the names the mapper uses. */
    @JvmField
    val messageText: TextView = emptyMessage

    @JvmField
    val swipeRefreshLayout: SwipeRefreshLayout = swipeRefresh

    /** Sets the view model (bit 3, read by every view binding) and rebinds. */
    fun setViewModel(viewModel: AIadcWellReportsViewModel?) {
        this.viewModel = viewModel
        // Bit 3 is in the adapter, empty-message and progress masks (0x1D, 0x1B, 0x1A) but not in
        // the refresh mask 0x10. A new view model therefore rebinds everything except the
        // swipe-refresh state.
        synchronized(this) { dirtyFlags = dirtyFlags or 8L }
        requestRebind()
    }

    /** Sets the row click handler (bit 2, read by the list binding) and rebinds. */
    fun setReportClickHandler(handler: ItemCallback?) {
        this.reportClickHandler = handler
        // Among the view masks, bit 2 appears only in 0x1D. A new handler reruns the forwarder and
        // list steps but leaves both visibilities as they are.
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        requestRebind()
    }

    /** invalidateAll, under the shrunk name the mapper calls */
    override fun k() {
        invalidateAll()
    }

    /**
     * Returns true as long as some bit set by the setters, invalidateAll or onFieldChange has not
     * yet been taken by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        // This assigns rather than ORs. Bit 4 alone is enough, because every view mask, including
        // 0x10 for the refresh layout, contains it.
        synchronized(this) { dirtyFlags = 16L }
        requestRebind()
    }

    /**
     * Slot 0 is the reports LiveData and slot 1 the loading LiveData. Only fieldId 0 marks a bit
     * and returns true; any other slot or id returns false and leaves the flags unchanged.
     */
    override fun onFieldChange(observable: Any?, localFieldId: Int, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                return true
            }
            1 -> if (fieldId == 0) {
                synchronized(this) { dirtyFlags = dirtyFlags or 2L }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var localDirtyFlags: Long
        // Because the flags are copied and zeroed under the lock, a change arriving while views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }

        val clickHandler = reportClickHandler
        val viewModel = this.viewModel
        // 0x1D covers bits 0, 2, 3 and 4. A new reports value, click handler, view model or full
        // rebind each needs the list step.
        val adapterDirtyFlags = localDirtyFlags and 0x1DL
        // Stays null when the click handler is null.
        val adapter3: AlertWellForwarder?
        if (adapterDirtyFlags != 0L && clickHandler != null) {
            var listOnClick = reportsListOnClick
            if (listOnClick == null) {
                listOnClick = AlertWellForwarder(2)
                reportsListOnClick = listOnClick
            }
            listOnClick.target = clickHandler
            adapter3 = listOnClick
        } else {
            adapter3 = null
        }
        var showEmpty = true
        var emptyVisibility = 0
        var progressVisibility = 0
        var notLoading = false

        // reports LiveData → observed list of reports
        val reportsChanged = (localDirtyFlags and 0x1FL) != 0L && adapterDirtyFlags != 0L
        // The reports LiveData is fetched and registered in slot 0 only when the list step is due;
        // otherwise the list value starts as null.
        var reportsListOnVM = if (reportsChanged) viewModel?.reportsExposed else null
        if (reportsChanged) {
            updateLiveDataRegistration(0, reportsListOnVM)
        }
        var reportsListValue = reportsListOnVM?.value

        if ((localDirtyFlags and 0x1FL) != 0L) {
            // 0x1B covers bits 0, 1, 3 and 4. The loading value is needed whenever the empty
            // message is, and that message depends on both the reports and loading.
            if ((localDirtyFlags and 0x1BL) != 0L) {
                // isLoading LiveData → Boolean
                val isLoadingVMLiveData = viewModel?.loadingExposed
                updateLiveDataRegistration(1, isLoadingVMLiveData)
                val isLoadingValue = ViewBinding.safeUnbox(isLoadingVMLiveData?.value)

                // Bits 8 and 7 (256, 128) record, in the local copy, which loading branch was
                // taken. They never reach dirtyFlags.
                if ((localDirtyFlags and 0x1AL) != 0L) {
                    localDirtyFlags = if (isLoadingValue) {
                        localDirtyFlags or 256L
                    } else {
                        localDirtyFlags or 128L
                    }
                }
                // progressBar visibility (GONE vs VISIBLE)
                progressVisibility = if ((localDirtyFlags and 0x1AL) != 0L && !isLoadingValue) 8 else 0
                notLoading = !isLoadingValue
                // Bit 10 (0x400) is set only when not loading, and it gates the emptiness check
                // below, so the list size is not consulted while loading.
                if ((localDirtyFlags and 0x1BL) != 0L) {
                    localDirtyFlags = if (notLoading) {
                        localDirtyFlags or 0x400L
                    } else {
                        localDirtyFlags or 0x200L
                    }
                }
            }
        }

        // This re-fetches the reports LiveData and re-registers slot 0 even when the list step is
        // not due. Example: only loading changed (flags 2), so the list value above is null. Once
        // loading is false, bit 10 is set and the current list is read here to decide emptiness.
        if ((localDirtyFlags and 0x400L) != 0L) {
            // the empty message needs the current list size
            if (viewModel != null) {
                reportsListOnVM = viewModel.reportsExposed
            }
            updateLiveDataRegistration(0, reportsListOnVM)
            if (reportsListOnVM != null) {
                reportsListValue = reportsListOnVM.value
            }
            if ((reportsListValue?.size ?: 0) != 0) {
                showEmpty = false
            }
        } else {
            // With bit 10 clear, the message is treated as hidden.
            showEmpty = false
        }

        val emptyDirtyFlags = localDirtyFlags and 0x1BL
        if (emptyDirtyFlags != 0L) {
            // isEmpty && !isLoading → emptyMessage is VISIBLE
            if (!notLoading) {
                showEmpty = false
            }
            if (emptyDirtyFlags != 0L) {
                localDirtyFlags = if (showEmpty) {
                    localDirtyFlags or 64L
                } else {
                    localDirtyFlags or 32L
                }
            }
            if (!showEmpty) {
                // Any case other than empty-and-not-loading gives 8, which is View.GONE.
                emptyVisibility = 8
            }
        }

        if ((localDirtyFlags and 0x1BL) != 0L) {
            emptyMessage.visibility = emptyVisibility
        }
        // 0x1A leaves out bit 0, so a new reports value alone does not touch the progress bar.
        if ((localDirtyFlags and 0x1AL) != 0L) {
            progressBar.visibility = progressVisibility
        }
        // Runs only on a full rebind (bit 4). It passes the layout the value
        // ViewBinding.isRefreshing reads from that same layout.
        if ((localDirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setRefreshing(swipeRefresh, ViewBinding.isRefreshing(swipeRefresh))
        }
        // Whenever this step runs it needs both a non-null reports value and a forwarder. A
        // missing adapter is created with the forwarder and given the sorted reports. An existing
        // ReportAdapter only receives the new reports, and any other adapter type is left alone.
        if ((localDirtyFlags and 0x1DL) != 0L) {
            // recyclerView adapter + reports list
            val reports = reportsListValue!!
            val onClick = adapter3!!
            val adapter = recyclerView.adapter
            if (adapter == null) {
                val reportAdapter = ReportAdapter(onClick)
                recyclerView.adapter = reportAdapter
                reportAdapter.sortAndSetReports(reports)
            } else if (adapter is ReportAdapter) {
                (recyclerView.adapter as ReportAdapter).sortAndSetReports(reports)
            }
        }
    }
}
