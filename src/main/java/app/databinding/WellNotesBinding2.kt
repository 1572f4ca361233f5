/*
 * Keeps a notes RecyclerView and a progress bar in step with a view model's itemsView and
 * loadingView LiveData. Observed changes arrive through onFieldChange as bit 0x1 (items) or 0x2
 * (loading), and invalidateAll sets 0x8. executeBindings snapshots and clears those bits, then
 * updates only the views whose masks match.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import adapters.AWellNotesAdapter

import java.util.ArrayList

class WellNotesBinding2(
    obj: Any?,
    view: View?,
    button: Button?,
    button2: Button?,
    progressBar2: ProgressBar?,
    recyclerView: RecyclerView?
) : WellNotesBinding(
    obj,
    view,
    button,
    button2,
    progressBar2,
    recyclerView
) {
    /**
     * Pending-change bits, guarded by synchronized(this); bit 0x4 is not set by any method in this
     * class but is part of both masks.
     */
    @JvmField
    var dirtyFlags: Long = 0

    override fun executeBindings() {
        var l: Long
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0L
        }
        val notesViewModel = viewModel
        var progressVisibility = 0
        var notes: ArrayList<*>? = null
        if (l and 0xfL != 0L) {
            if (l and 0xdL != 0L) {
                val notesData = notesViewModel?.itemsView
                updateLiveDataRegistration(0, notesData)
                notes = notesData?.value as ArrayList<*>?
            } else {
                notes = null
            }
            val l3 = l and 0xeL
            if (l3 != 0L) {
                val isLoadingChanged = notesViewModel?.loadingView
                updateLiveDataRegistration(1, isLoadingChanged)
                val loading = ViewDataBinding.safeUnbox(isLoadingChanged?.value as Boolean?)
                if (l3 != 0L) {
                    l = l or if (loading) 32L else 16L
                }
                // progressVisibility starts at 0 (VISIBLE) and becomes 8 (GONE) only when loading
                // is false; safeUnbox turns a null loading value into false, which also hides the
                // bar.
                if (!loading) {
                    progressVisibility = 8
                }
            }
        }
        if (l and 0xeL != 0L) {
            progressBar.visibility = progressVisibility
        }
        // Mask 0xd covers items, bit 0x4 or a full rebind. The list goes only into an
        // AWellNotesAdapter that is already set; this binding never creates one.
        if (l and 0xdL != 0L) {
            val recyclerView = notesList
            val wellNotes = notes!!
            if (recyclerView.adapter is AWellNotesAdapter) {
                val adapter = recyclerView.adapter as AWellNotesAdapter
                adapter.notes = wellNotes
                adapter.notifyDataSetChanged()
            }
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

    /**
     * Overwrites pending bits with 0x8, which both masks include, forcing a full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L
        }
        this.requestRebind()
    }

    /**
     * Slot 0 itemsView sets 0x1 and slot 1 loadingView sets 0x2; only fieldId 0 counts, and any
     * other slot returns false.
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

    /**
     * Maps three layout view ids to bindings slots 3 to 5.
     */
    companion object {
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(2131362184, 3)
            viewIdToIndex.put(2131362188, 4)
            viewIdToIndex.put(2131362186, 5)
        }
    }
}
