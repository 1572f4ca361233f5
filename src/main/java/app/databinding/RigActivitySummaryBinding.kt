/*
 * Binds a rig activity summary view model to a progress bar, an empty-state text, a swipe-refresh
 * layout and a RecyclerView of summary rows. onFieldChange turns the loading LiveData (slot 0) and
 * the summary LiveData (slot 1) into bits 0 and 1, and invalidateAll sets bit 3. executeBindings
 * takes and clears the bits under the lock and updates only the views whose masks overlap them.
 * Loading is read first, and the summary size is checked only when loading is false.
 */
package app.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.ActivitySummaryAdapter
import app.binding.ViewBinding
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel
import layoutIds.BindingAdapters

/**
 * Unlike the other list bindings here, it holds its views as its own fields rather than inheriting
 * them.
 */
class RigActivitySummaryBinding constructor(root: View, @JvmField val progressBar: ProgressBar, @JvmField val summaryText: TextView, @JvmField val recyclerView: RecyclerView, @JvmField val mRefreshLayout: SwipeRefreshLayout, bindingComponent: Any?) : ViewBinding(2, root, bindingComponent) {
    /**
     * Assigned directly, with nothing here marking a bit for it. executeBindings skips every step
     * until some bit is set, such as bit 3 from invalidateAll.
     */
    @JvmField
    var mViewModel: ARigActivitySummaryViewModel? = null

    /** mRefreshLayout and the root view, under the names the summary screen reads them by. */
    @JvmField
    val swipeRefresh: SwipeRefreshLayout = mRefreshLayout
    @JvmField
    val root: View = root

    /** Open to the summary screen, which sets the view model by hand and then asks for a rebind. */
    public override fun requestRebind() {
        super.requestRebind()
    }

    // Bit 0: loading LiveData, bit 1: summary LiveData, bit 3: full rebind.
    @JvmField
    var mDirtyFlags: Long = 0

    override fun executeBindings() {
        var localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var progressVisibility = 0
        var notLoading = false
        // Loading is read on any of bits 0 to 3, so a summary change alone also refreshes
        // notLoading for the empty text.
        if ((localDirtyFlags and 0xFL) != 0L) {
            val loadingLiveData = viewModel?.loadingView
            updateLiveDataRegistration(0, loadingLiveData)
            val isLoading = ViewBinding.safeUnbox(loadingLiveData?.value as Boolean?)
            // 0xD covers bits 0, 2 and 3, which is the progress-bar mask.
            if ((localDirtyFlags and 0xDL) != 0L) {
                localDirtyFlags = if (isLoading) {
                    localDirtyFlags or 512
                } else {
                    localDirtyFlags or 256
                }
            }
            // GONE (8) once loading ends.
            progressVisibility = if ((localDirtyFlags and 0xDL) != 0L && !isLoading) 8 else 0
            notLoading = !isLoading
            // Bit 7 (128) is set only when not loading, and it gates the summary emptiness check.
            if ((localDirtyFlags and 0xFL) != 0L) {
                localDirtyFlags = if (notLoading) {
                    localDirtyFlags or 128
                } else {
                    localDirtyFlags or 64
                }
            }
        }
        // This is the same as a 0xE check (bits 1, 2, 3), the mask of the adapter step, so the
        // summary LiveData is registered in slot 1 only when that step will run.
        val dataChanged = (localDirtyFlags and 0xFL) != 0L && (localDirtyFlags and 0xEL) != 0L
        var summaryLiveData = if (dataChanged) viewModel?.dataView else null
        if (dataChanged) {
            updateLiveDataRegistration(1, summaryLiveData)
        }
        var summaryItems = summaryLiveData?.value as ArrayList<*>?

        var showEmpty = false
        // Example: only loading changed (flags 1) and it is now false. The summary was not fetched
        // above, so slot 1 is re-registered here and a null or empty list makes showEmpty true.
        if ((localDirtyFlags and 0x80L) != 0L) {
            if (viewModel != null) {
                summaryLiveData = viewModel.dataView
            }
            updateLiveDataRegistration(1, summaryLiveData)
            if (summaryLiveData != null) {
                summaryItems = summaryLiveData.value as ArrayList<*>?
            }
            showEmpty = (summaryItems?.size ?: 0) == 0
        }
        val emptyDirtyFlags = localDirtyFlags and 0xFL
        var emptyVisibility = 0
        if (emptyDirtyFlags != 0L) {
            // the empty text shows only when not loading and the summary is empty
            if (!notLoading) {
                showEmpty = false
            }
            if (emptyDirtyFlags != 0L) {
                localDirtyFlags = if (showEmpty) {
                    localDirtyFlags or 32
                } else {
                    localDirtyFlags or 16
                }
            }
            if (!showEmpty) {
                emptyVisibility = 8
            }
        }
        // 0xD leaves out bit 1, so a new summary alone keeps the progress bar as it is.
        if ((localDirtyFlags and 0xDL) != 0L) {
            this.progressBar.visibility = progressVisibility
        }
        // A new adapter starts with the summary, or an empty list. An existing one gets new items
        // only when the value is non-null, so a null summary keeps the previous rows.
        if ((localDirtyFlags and 0xEL) != 0L) {
            val adapter = recyclerView.adapter
            if (adapter == null) {
                val summaryAdapter = ActivitySummaryAdapter()
                summaryAdapter.items = summaryItems ?: ArrayList<Any?>()
                recyclerView.adapter = summaryAdapter
            } else if (adapter is ActivitySummaryAdapter) {
                // Here the old list is simply replaced, not emptied first.
                val summaryAdapter = recyclerView.adapter as ActivitySummaryAdapter
                if (summaryItems != null) {
                    summaryAdapter.items = summaryItems
                    summaryAdapter.notifyDataSetChanged()
                }
            }
        }
        // Runs only on a full rebind, handing the layout the value ViewBinding.isRefreshing reads
        // from it.
        if ((localDirtyFlags and 8L) != 0L) {
            BindingAdapters.setRefreshing(mRefreshLayout, ViewBinding.isRefreshing(mRefreshLayout))
        }
        // Written after the list and refresh steps whenever any of bits 0 to 3 is set.
        if ((localDirtyFlags and 0xFL) != 0L) {
            summaryText.visibility = emptyVisibility
        }
    }

    /**
     * Returns true while any bit is waiting, checked under the same lock that executeBindings uses
     * to clear them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
            return true
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with bit 3, which every mask contains.
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Slot 0 is loading and slot 1 is the summary, the reverse of the history binding's order.
     * Only fieldId 0 sets a bit.
     */
    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1
                    }
                    true
                }
            }

            1 -> {
                if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2
                    }
                    true
                }
            }

            else -> false
        }
    }

}
