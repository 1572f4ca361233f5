package app.databinding

import com.belvilin.rigvision.R
import app.binding.BindingAdapters
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DateAdapter
import app.adapter.ItemCallback
import app.adapter.SortComparator
import androidx.databinding.ViewDataBinding
import com.belvilin.rigvision.viewmodels.AIadcWellReportDatesViewModel

class AIadcWellReportDatesBinding(
        root: View,
        @JvmField val progressBar: ProgressBar,
        @JvmField val emptyView: TextView,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val reportDatesRefreshLayout: SwipeRefreshLayout,
        component: Any?
) : ViewDataBinding(component, root, 2) {

    @JvmField
    var viewModel: AIadcWellReportDatesViewModel? = null

    @JvmField
    var mListener: ItemCallback? = null

    @JvmField
    var mReportDatesListOnClick: AlertCompanyForwarder? = null

    // Each bit marks a binding that has to be refreshed on the next executeBindings()
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val listener = mListener
        val viewModel = this.viewModel
        // Bit 0x1 is reportDates, 0x2 is loading and 0x10 is set by requestRebind. Here slot 0 is
        // reportDates and slot 1 is loading.
        val listFlags = dirtyFlags and 0x1dL
        val reportDatesListOnClick: AlertCompanyForwarder?
        if (listFlags != 0L && listener != null) {
            // The forwarder is kept and retargeted, so the adapter made on the first pass follows
            // later mListener values.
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
        var viewModelReportDates: MutableLiveData<*>?
        var reportDates: ArrayList<*>?
        val androidViewVisibility1: Int
        val notLoading: Boolean
        if ((dirtyFlags and 0x1fL) != 0L) {
            if (listFlags != 0L) {
                viewModelReportDates = if (viewModel != null) viewModel.datesExposed else null
                // Slot 0 matches case 0 in onFieldChange, which sets 0x1.
                updateLiveDataRegistration(0, viewModelReportDates)
                reportDates = if (viewModelReportDates != null) viewModelReportDates.getValue() as ArrayList<*>? else null
            } else {
                viewModelReportDates = null
                reportDates = null
            }
            if ((dirtyFlags and 0x1bL) != 0L) {
                val viewModelLoading: MutableLiveData<*>? = if (viewModel != null) viewModel.loadingExposed else null
                updateLiveDataRegistration(1, viewModelLoading)
                val loading = ViewDataBinding.safeUnbox(if (viewModelLoading != null) viewModelLoading.getValue() as Boolean? else null)
                if ((dirtyFlags and 0x1aL) != 0L) {
                    dirtyFlags = dirtyFlags or (if (loading) 1024L else 512L)
                }
                // The progress bar shows (0) while loading and is removed (8) once loading ends.
                androidViewVisibility1 = if ((dirtyFlags and 0x1aL) != 0L && !loading) 8 else 0
                notLoading = !loading
                if ((dirtyFlags and 0x1bL) != 0L) {
                    if (notLoading) {
                        // Set only while not loading, and it triggers the re-read of reportDates
                        // below.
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

        // Example: only loading changes, to false (0x2). reportDates was skipped above, so it is
        // read here. Null or empty leaves listEmpty true and the empty view visible.
        if ((dirtyFlags and 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelReportDates = viewModel.datesExposed
            }
            updateLiveDataRegistration(0, viewModelReportDates)
            if (viewModelReportDates != null) {
                reportDates = viewModelReportDates.getValue() as ArrayList<*>?
            }
            if ((reportDates?.size ?: 0) != 0) {
                listEmpty = false
            }
        } else {
            listEmpty = false
        }
        val emptyFlags = dirtyFlags and 0x1bL
        if (emptyFlags != 0L) {
            // The empty view never shows during loading.
            if (!notLoading) {
                listEmpty = false
            }
            if (emptyFlags != 0L) {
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
        if ((dirtyFlags and 0x10L) != 0L) {
            val reportDatesRefreshLayout = this.reportDatesRefreshLayout
            BindingAdapters.setRefreshColor(reportDatesRefreshLayout, ViewDataBinding.getColorFromResource(reportDatesRefreshLayout, R.color.app_primary))
        }
        if ((dirtyFlags and 0x1dL) != 0L) {
            val recyclerView = this.recyclerView
            // reportDates and mListener must be non-null whenever a bit in 0x1d is dirty. The !!
            // throws otherwise.
            val dates = reportDates!!
            val listOnClick = reportDatesListOnClick!!
            val arrayAdapter = recyclerView.adapter
            if (arrayAdapter == null) {
                val datesAdapter = DateAdapter(listOnClick)
                recyclerView.adapter = datesAdapter
                // Each pass gives the adapter a new ArrayList sorted by ReportDateComparator(3).
                // notifyDataChanged follows because items is assigned directly.
                datesAdapter.items = ArrayList(dates.sortedWith(SortComparator(3)))
                datesAdapter.notifyDataSetChanged()
            } else if (arrayAdapter is DateAdapter) {
                val adapter = recyclerView.adapter as DateAdapter
                adapter.items = ArrayList(dates.sortedWith(SortComparator(3)))
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. 0x10 lies in every mask, so nothing is missed.
            this.mDirtyFlags = 16L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeViewModelReportDates(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return this.onChangeViewModelLoading(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelReportDates(`object`: LiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelLoading(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        return true
    }

        override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
