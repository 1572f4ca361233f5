/*
 * Drives a surveys screen from a view model's loadingView and itemsView LiveData, covering a
 * progress bar, a RecyclerView, an empty-state text and a one-time swipe refresh colour. Observed
 * changes set bit 0x1 (loading) or 0x2 (items), and invalidateAll sets 0x8. executeBindings
 * snapshots and clears the bits, then updates only the views whose masks match. The empty text
 * depends on both values, so both LiveData are re-registered whenever it is recomputed.
 */
package app.databinding

import com.belvilin.rigvision.R
import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import adapters.AWellSurveysAdapter

import java.util.ArrayList

class WellSurveysBinding(
    view: View?,
    button: Button?,
    button2: Button?,
    progressBar2: ProgressBar?,
    textView: TextView?,
    recyclerView: RecyclerView?,
    swipeRefreshLayout2: SwipeRefreshLayout?,
    obj: Any?
) : WellSurveysBindingBase(
    view,
    button,
    button2,
    progressBar2,
    textView,
    recyclerView,
    swipeRefreshLayout2,
    obj
) {
    /**
     * Bit 0x4 is not set by any method here but appears in every mask; 0x10 to 0x200 are only
     * added to the local copy inside executeBindings.
     */
    @JvmField
    var dirtyFlags: Long = 0

    override fun executeBindings() {
        var l: Long
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0L
        }
        val surveysViewModel = viewModel
        var isEmpty = 1
        var surveysData: LiveData<*>? = null
        val notLoading: Boolean
        val progressVisibility: Int
        var onSurveysLoaded: ArrayList<*>?
        if (l and 0xfL != 0L) {
            val isLoadingChanged = surveysViewModel?.loadingView
            updateLiveDataRegistration(0, isLoadingChanged)
            val loading = ViewDataBinding.safeUnbox(isLoadingChanged?.value as Boolean?)
            if (l and 0xdL != 0L) {
                l = l or if (loading) 512L else 256L
            }
            notLoading = !loading
            if (l and 0xfL != 0L) {
                // 0x80 marks 'not loading' and gates the list read below.
                l = if (notLoading) l or 0x80L else l or 0x40L
            }
            // GONE (8) only when the progress mask 0xd matched and loading is false; otherwise
            // VISIBLE (0).
            progressVisibility = if (l and 0xdL != 0L && !loading) 8 else 0
            if (l and 0xeL != 0L) {
                surveysData = surveysViewModel?.itemsView
                updateLiveDataRegistration(1, surveysData)
                onSurveysLoaded = surveysData?.value as ArrayList<*>?
            } else {
                onSurveysLoaded = null
            }
        } else {
            onSurveysLoaded = null
            progressVisibility = 0
            notLoading = false
        }
        // The survey list is only needed when loading has finished
        if (l and 0x80L != 0L) {
            if (surveysViewModel != null) {
                surveysData = surveysViewModel.itemsView
            }
            // Re-registering slot 1 keeps the items observed even when only the loading flag
            // changed.
            updateLiveDataRegistration(1, surveysData)
            if (surveysData != null) {
                onSurveysLoaded = surveysData.value as ArrayList<*>?
            }
            if ((onSurveysLoaded?.size ?: 0) != 0) {
                isEmpty = 0
            }
        } else {
            isEmpty = 0
        }
        val l2 = l and 0xfL
        val emptyVisibility: Int
        // Example: loading false with a null or empty list leaves isEmpty 1, so emptyText is
        // VISIBLE (0); while loading, isEmpty is forced to 0 and emptyText is GONE (8).
        if (l2 != 0L) {
            if (!notLoading) {
                isEmpty = 0
            }
            if (l2 != 0L) {
                l = l or if (isEmpty != 0) 32L else 16L
            }
            emptyVisibility = if (isEmpty != 0) 0 else 8
        } else {
            emptyVisibility = 0
        }
        if (l and 0xdL != 0L) {
            progressBar.visibility = progressVisibility
        }
        // 0x8 comes only from invalidateAll, so the refresh colour is set on full rebinds rather
        // than on data changes.
        if (l and 0x8L != 0L) {
            val swipeRefresh = this.swipeRefresh
            BindingAdapters.setRefreshColor(swipeRefresh, ViewDataBinding.getColorFromResource(swipeRefresh, R.color.app_primary))
        }
        // Only an AWellSurveysAdapter that is already set receives the list; no adapter is created
        // here.
        if (l and 0xeL != 0L) {
            val recyclerView = this.recyclerView
            val surveys = onSurveysLoaded!!
            if (recyclerView.adapter is AWellSurveysAdapter) {
                val adapter = recyclerView.adapter as AWellSurveysAdapter
                adapter.surveys = surveys
                adapter.notifyDataSetChanged()
            }
        }
        if (l and 0xfL != 0L) {
            emptyText.visibility = emptyVisibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Slot 0 loadingView sets 0x1 and slot 1 itemsView sets 0x2, the reverse of the notes binding;
     * only fieldId 0 counts, and any other slot returns false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(2131362184, 4)
            viewIdToIndex.put(2131362188, 5)
            viewIdToIndex.put(2131362186, 6)
        }
    }
}
