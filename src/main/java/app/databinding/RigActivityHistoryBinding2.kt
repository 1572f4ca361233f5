/*
 * Binds a rig activity history view model to an empty message, a progress bar, a swipe-refresh
 * layout and a RecyclerView of cells. onFieldChange turns the history LiveData (slot 0) and the
 * loading LiveData (slot 1) into bits 0 and 1, and invalidateAll sets bit 3. executeBindings takes
 * and clears the bits under the lock and updates only the views whose masks overlap them. Loading
 * is read before the empty check, and the cell adapter is built from the view model's session.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CellAdapter
import app.binding.ViewBinding
import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout
import layoutIds.BindingAdapters

/**
 * mViewModel, mEmptyText, mProgressBar, mRecyclerView and mRefreshLayout are not declared here;
 * they come from RigActivityHistoryBinding.
 */
class RigActivityHistoryBinding2 constructor(root: View, mlHeaderLayout: LinearLayout, mlFooterLayout: LinearLayout, mProgressBar: ProgressBar, mEmptyText: TextView, mRecyclerView: RecyclerView, refreshColorLayout: ACustomSwipeRefreshLayout, bindingComponent: Any?) : RigActivityHistoryBinding(root, mlHeaderLayout, mlFooterLayout, mProgressBar, mEmptyText, mRecyclerView, refreshColorLayout, bindingComponent) {
    // Bit 0: history LiveData, bit 1: loading LiveData, bit 3: full rebind.
    @JvmField
    var mDirtyFlags: Long = 0

    /** Open to the history screen, which sets the view model by hand and then asks for a rebind. */
    public override fun requestRebind() {
        super.requestRebind()
    }

    override fun executeBindings() {
        var localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Reading mViewModel marks nothing dirty. With no bits set every step below is skipped, so
        // a directly assigned view model shows only once some bit is set, such as bit 3 from
        // invalidateAll.
        val viewModel = this.mViewModel
        // This is the same as a 0xD check (bits 0, 2, 3), which is the adapter step's mask. The
        // session is therefore fetched whenever that step runs.
        val historyChanged = (localDirtyFlags and 0xFL) != 0L && (localDirtyFlags and 0xDL) != 0L
        var historyLiveData = if (historyChanged) viewModel?.historyItemsView else null
        val session = if (historyChanged) viewModel?.session else null
        if (historyChanged) {
            updateLiveDataRegistration(0, historyLiveData)
        }
        var historyList = historyLiveData?.value as ArrayList<*>?

        var progressVisibility = 0
        var notLoading = false
        // Unlike the history fetch, loading is reread on any of bits 0 to 3. A history change
        // alone therefore also refreshes notLoading for the empty check.
        if ((localDirtyFlags and 0xFL) != 0L) {
            val loadingLiveData = viewModel?.loadingView
            updateLiveDataRegistration(1, loadingLiveData)
            val isLoading = ViewBinding.safeUnbox(loadingLiveData?.value as Boolean?)
            if ((localDirtyFlags and 0xEL) != 0L) {
                localDirtyFlags = if (isLoading) {
                    localDirtyFlags or 512
                } else {
                    localDirtyFlags or 256
                }
            }
            // GONE (8) when not loading, VISIBLE (0) while loading.
            progressVisibility = if ((localDirtyFlags and 0xEL) != 0L && !isLoading) 8 else 0
            notLoading = !isLoading
            // Bit 7 (128) is set only when not loading, and it gates the emptiness check.
            if ((localDirtyFlags and 0xFL) != 0L) {
                localDirtyFlags = if (notLoading) {
                    localDirtyFlags or 128
                } else {
                    localDirtyFlags or 64
                }
            }
        }

        var showEmpty = false
        // Example: the history LiveData fires (flags 1) with an empty list while loading is false.
        // Bit 7 is set, the list size is 0, and the message becomes VISIBLE.
        if ((localDirtyFlags and 0x80L) != 0L) {
            if (viewModel != null) {
                historyLiveData = viewModel.historyItemsView
            }
            updateLiveDataRegistration(0, historyLiveData)
            if (historyLiveData != null) {
                historyList = historyLiveData.value as ArrayList<*>?
            }
            showEmpty = (historyList?.size ?: 0) == 0
        }
        val emptyDirtyFlags = localDirtyFlags and 0xFL
        var emptyVisibility = 0
        if (emptyDirtyFlags != 0L) {
            // the empty message shows only when not loading and the history is empty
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
            emptyVisibility = if (showEmpty) 0 else 8
        }
        // Any of bits 0 to 3 rewrites the empty message.
        if ((localDirtyFlags and 0xFL) != 0L) {
            mEmptyText.visibility = emptyVisibility
        }
        // 0xE leaves out bit 0, so a history change alone keeps the progress bar as it is.
        if ((localDirtyFlags and 0xEL) != 0L) {
            mProgressBar.visibility = progressVisibility
        }
        // Requires non-null history and session whenever this runs. A missing adapter is built
        // from the session and starts with the history, as does a CellAdapter already attached.
        if ((localDirtyFlags and 0xDL) != 0L) {
            val cellContents = historyList!!
            val currentSession = session!!
            val adapter = mRecyclerView.adapter
            if (adapter == null) {
                mRecyclerView.adapter = CellAdapter(currentSession).also { it.items = cellContents }
            } else if (adapter is CellAdapter) {
                val cellAdapter = mRecyclerView.adapter as CellAdapter
                // A different list object replaces the adapter's, which is emptied first. The same
                // object is kept as it is, since clearing it would wipe the new rows.
                if (cellAdapter.items !== cellContents) cellAdapter.items.clear()
                cellAdapter.items = cellContents
                cellAdapter.notifyDataSetChanged()
            }
        }
        // Only a full rebind reaches this step, which hands the layout the value
        // ViewBinding.isRefreshing reads from it.
        if ((localDirtyFlags and 8L) != 0L) {
            BindingAdapters.setRefreshing(this.mRefreshLayout, ViewBinding.isRefreshing(this.mRefreshLayout))
        }
    }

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
            // Bit 3 alone is enough, since it is in every mask: 0xF, 0xD, 0xE and 8.
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Slot 0 sets bit 0 and slot 1 sets bit 1, only for fieldId 0. Anything else returns false
     * with the flags unchanged.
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

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Six resource ids, given as raw integers, are mapped to the indexes 4 to 9. The map
            // is filled once, when the class is initialized.
            sViewsWithIds.put(2131362040, 4)
            sViewsWithIds.put(2131362234, 5)
            sViewsWithIds.put(2131362273, 6)
            sViewsWithIds.put(2131362849, 7)
            sViewsWithIds.put(2131362299, 8)
            sViewsWithIds.put(2131362848, 9)
        }
    }

}
