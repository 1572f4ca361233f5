/*
 * Binds a report-dates screen to a view model's reportDates and loading values, driving a progress
 * bar, an empty message, a list and a pull-to-refresh layout. Setters and the two observer
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits in one locked step and updates only the views whose inputs changed. Bit 0x1
 * comes from the reportDates observer, 0x2 from the loading observer, 0x4 from the click callback,
 * 0x8 from the view model and 0x10 from invalidateAll. The dates reach a report-dates adapter
 * sorted, and row clicks go through a reused forwarder to the current listener.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.I
import androidx.lifecycle.K_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bindings.RefreshBindings
import app.collections.CollectionUtils
import app.sorting.ReportDateComparator
import app.theme.BaseBinding
import com.belvilin.rigvision.adapters.AIadcWellReportDatesListAdapter
import com.belvilin.rigvision.adapters.ItemClickedListener
import com.belvilin.rigvision.R
import com.belvilin.rigvision.viewmodels.AIadcWellReportDatesViewModel

class AIadcWellReportDatesBinding(
        root: View,
        @JvmField val progressBar: ProgressBar,
        @JvmField val emptyView: TextView,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val reportDatesRefreshLayout: SwipeRefreshLayout,
        component: Any?
) : BaseBinding(2, root, component) {

    @JvmField
    var viewModel: AIadcWellReportDatesViewModel? = null

    @JvmField
    var mListener: ItemClickedListener? = null

    /**
     * Created on the first pass that has a listener and then kept. The adapter is built once with
     * this object, so retargeting it on later passes is what points row clicks at the current
     * listener.
     */
    @JvmField
    var mReportDatesListOnClick: AlertCompanyForwarder? = null

    // Each bit marks a binding that has to be refreshed on the next executeBindings()
    @JvmField
    var dirtyFlags = 0L

    /** The pending bits (dirtyFlags, under the name the mapper writes). */
    private var mDirtyFlags: Long
        get() = dirtyFlags
        set(value) {
            dirtyFlags = value
        }

    /** The same views under the names the mapper and the refresh listener use. */
    @JvmField
    val messageText: TextView = emptyView

    @JvmField
    val swipeRefreshLayout: SwipeRefreshLayout = reportDatesRefreshLayout

    /** Sets the view model (bit 0x8, read by every view binding) and rebinds. */
    fun setViewModel(viewModel: AIadcWellReportDatesViewModel?) {
        this.viewModel = viewModel
        // The bit is ORed under the binding's monitor, so a write racing with executeBindings'
        // read-and-clear survives for the next pass instead of being lost.
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
        }
        requestRebind()
    }

    /** Sets the row click callback (bit 0x4, read by the list binding) and rebinds. */
    fun setClickCallback(listener: ItemClickedListener?) {
        this.mListener = listener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        requestRebind()
    }

    /** invalidateAll, under the shrunk name the mapper calls */
    override fun k() {
        invalidateAll()
    }

    /**
     * Example: after setViewModel with loading false and an empty list, the flags hold 0x8, which
     * matches listFlags and the 0x1b and 0x1a masks. Loading false makes the progress bar GONE and
     * adds 0x100. The size check then finds 0 and leaves listEmpty true, so the empty message
     * shows and the adapter gets an empty sorted list.
     */
    override fun executeBindings() {
        // Taking and zeroing the flags together means a change that arrives while views are being
        // updated sets fresh bits for another pass.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val listener = mListener
        val viewModel = this.viewModel
        // 0x1d covers the list's inputs: the dates observer, the listener, the view model and
        // invalidateAll. The loading bit 0x2 is left out, so a loading toggle alone does not
        // rebuild the adapter's items.
        val listFlags = dirtyFlags and 0x1dL
        // A forwarder is produced only when a listener exists; otherwise this stays null for the
        // pass.
        val reportDatesListOnClick: AlertCompanyForwarder?
        if (listFlags != 0L && listener != null) {
            var forwarder = this.mReportDatesListOnClick
            if (forwarder == null) {
                forwarder = AlertCompanyForwarder(2)
                this.mReportDatesListOnClick = forwarder
            }
            forwarder.target = listener
            reportDatesListOnClick = forwarder
        } else {
            reportDatesListOnClick = null
        }

        var listEmpty = true
        var androidViewVisibilityEmptyListView = 0
        var viewModelReportDates: K_2<*>?
        var reportDates: ArrayList<*>?
        val androidViewVisibility1: Int
        val notLoading: Boolean
        // 0x1f is any of the five input bits; with none set every derived value keeps its default.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if (listFlags != 0L) {
                viewModelReportDates = if (viewModel != null) viewModel.reportDates else null
                // Slot 0 matches localFieldId 0 in onFieldChange, which turns changes of this
                // value into bit 0x1.
                updateLiveDataRegistration(0, viewModelReportDates)
                reportDates = if (viewModelReportDates != null) viewModelReportDates.d() as ArrayList<*>? else null
            } else {
                viewModelReportDates = null
                reportDates = null
            }
            // 0x1b covers the inputs of the loading-dependent outputs: dates, loading, view model
            // and invalidateAll. The listener bit alone skips this block.
            if ((dirtyFlags and 0x1bL) != 0L) {
                val viewModelLoading: K_2<*>? = if (viewModel != null) viewModel.loading else null
                updateLiveDataRegistration(1, viewModelLoading)
                val loading = BaseBinding.safeUnbox(if (viewModelLoading != null) viewModelLoading.d() as Boolean? else null)
                if ((dirtyFlags and 0x1aL) != 0L) {
                    // Records which loading branch was taken, 1024 when loading and 512 otherwise,
                    // in bits above the input range.
                    dirtyFlags = dirtyFlags or (if (loading) 1024L else 512L)
                }
                // The progress bar is GONE (8) when not loading and VISIBLE (0) while loading. It
                // is applied only when 0x1a is set.
                androidViewVisibility1 = if ((dirtyFlags and 0x1aL) != 0L && !loading) 8 else 0
                notLoading = !loading
                // 0x100 marks the not-loading case, the only one in which the list size decides
                // the empty message; 0x80 marks the loading case.
                if ((dirtyFlags and 0x1bL) != 0L) {
                    if (notLoading) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
            } else {
                notLoading = false
                androidViewVisibility1 = 0
            }
        } else {
            notLoading = false
            androidViewVisibility1 = 0
            viewModelReportDates = null
            reportDates = null
        }

        // reportDates is read again here because the earlier read ran only for listFlags. A pure
        // loading change (0x2) reaches this point with reportDates still null.
        if ((dirtyFlags and 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelReportDates = viewModel.reportDates
            }
            updateLiveDataRegistration(0, viewModelReportDates)
            if (viewModelReportDates != null) {
                reportDates = viewModelReportDates.d() as ArrayList<*>?
            }
            if ((reportDates?.size ?: 0) != 0) {
                listEmpty = false
            }
        } else {
            // While loading, or when loading was not evaluated, the list counts as non-empty, so
            // the empty message stays hidden.
            listEmpty = false
        }
        val emptyFlags = dirtyFlags and 0x1bL
        if (emptyFlags != 0L) {
            // The message therefore shows only when loading is false and the list has zero items,
            // with a null list counting as zero.
            if (!notLoading) {
                listEmpty = false
            }
            if (emptyFlags != 0L) {
                // Records the emptiness branch: 64 when empty, 32 otherwise.
                dirtyFlags = dirtyFlags or (if (listEmpty) 64L else 32L)
            }
            if (!listEmpty) {
                androidViewVisibilityEmptyListView = 8
            }
        }

        if ((dirtyFlags and 0x1bL) != 0L) {
            this.emptyView.setVisibility(androidViewVisibilityEmptyListView)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            progressBar.visibility = androidViewVisibility1
        }
        // Only invalidateAll sets 0x10, so the refresh layout is configured on a full rebind, not
        // on every data change.
        if ((dirtyFlags and 0x10L) != 0L) {
            val reportDatesRefreshLayout = this.reportDatesRefreshLayout
            RefreshBindings.setRefreshEnabled(reportDatesRefreshLayout, BaseBinding.isRefreshing(reportDatesRefreshLayout))
        }
        if ((dirtyFlags and 0x1dL) != 0L) {
            val recyclerView = this.recyclerView
            val dates = reportDates!!
            val listOnClick = reportDatesListOnClick!!
            // Only a missing adapter or an AIadcWellReportDatesListAdapter receives the items; an
            // adapter of any other type is left untouched.
            val arrayAdapter = recyclerView.adapter
            if (arrayAdapter == null) {
                val datesAdapter = AIadcWellReportDatesListAdapter(listOnClick)
                recyclerView.adapter = datesAdapter
                // The dates are sorted with ReportDateComparator(3), and wrapping the result in a
                // new ArrayList gives the adapter its own list, distinct from the LiveData's
                // value.
                datesAdapter.items = ArrayList(CollectionUtils.toList(CollectionUtils.sortedWith(dates, ReportDateComparator(3))))
                datesAdapter.notifyDataChanged()
            } else if (arrayAdapter is AIadcWellReportDatesListAdapter) {
                val adapter = recyclerView.adapter as AIadcWellReportDatesListAdapter
                adapter.items = ArrayList(CollectionUtils.toList(CollectionUtils.sortedWith(dates, ReportDateComparator(3))))
                adapter.notifyDataChanged()
            }
        }
    }

    /**
     * Returns true while any input or branch bit remains; executeBindings clears them all at its
     * start.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * This replaces the bits rather than ORing them. 16 (0x10) alone matches every mask in
     * executeBindings, so a full rebind redoes all views, including the refresh layout.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        this.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for reportDates and 1 for
     * loading. Any other slot reports no change.
     */
    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeViewModelReportDates(`object` as I<*>?, fieldId)
            }
            1 -> {
                return this.onChangeViewModelLoading(`object` as I<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelReportDates(`object`: I<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change of the whole value. Any other id returns false and
        // sets no bit.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelLoading(`object`: I<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        return true
    }

    companion object {
        /** Inflates fragment_iadc_well_report_dates through the data-binding mapper. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): AIadcWellReportDatesBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_iadc_well_report_dates, root, attachToRoot)
    }
}
