/*
 * Binds a pipe tally view model to an empty message, a progress bar, two text views and a
 * RecyclerView of holes. Four LiveData slots (loading, hole depth text, depth text, holes) each
 * map through onFieldChange to the dirty bit with the same index, and invalidateAll sets bit 5.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * overlap them. Loading is read first, because it decides both the progress bar and whether the
 * holes list is checked for emptiness.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PipeTallyAdapter
import app.binding.ViewBinding
import app.text.BindingAdapters
import com.google.android.material.button.MaterialButtonToggleGroup
import com.belvilin.rigvision.R
import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout

/**
 * mViewModel, mEmptyText, mProgressBar, mRecyclerView, mCountText and mTitleText are not declared
 * here; they come from PipeTallyBinding.
 */
class PipeTallyBinding2(bindingComponent: Any?, root: View, tallyEmptyMessage: TextView, mRecyclerView: RecyclerView, mProgressBar: ProgressBar, pipeTallyAdapter: MaterialButtonToggleGroup, mButtonJointToDepth: Button, mButtonDepthToJoint: Button, mRefreshLayout: ACustomSwipeRefreshLayout, depthRig: TextView, tallyRigName: TextView, tallyToggleGroup: LinearLayout) : PipeTallyBinding(bindingComponent, root, tallyEmptyMessage, mRecyclerView, mProgressBar, pipeTallyAdapter, mButtonJointToDepth, mButtonDepthToJoint, mRefreshLayout, depthRig, tallyRigName, tallyToggleGroup) {
    // Bits 0-3: loading, hole depth, depth text and holes LiveData; bit 5: full rebind.
    @JvmField
    var mDirtyFlags: Long = 0

    override fun executeBindings() {
        var localDirtyFlags: Long
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets changes that arrive during this
            // pass set bits for the next one.
            localDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val pipeTallyViewModel = this.mViewModel
        var progressVisibility = 0
        var notLoading = false
        var holeDepthText: String? = null
        var depthText: String? = null
        // 0x3F means any of bits 0 to 5. Bit 4 is in every mask below as well, so it reruns each
        // step just as a full rebind (bit 5) does.
        if ((localDirtyFlags and 0x3FL) != 0L) {
            // 0x39 covers bits 0, 3, 4 and 5. Loading is read when either loading or the holes
            // list changed, since the empty message needs both.
            if ((localDirtyFlags and 0x39L) != 0L) {
                val loadingLiveData = pipeTallyViewModel?.loadingLive
                updateLiveDataRegistration(0, loadingLiveData)
                val isLoading = ViewBinding.safeUnbox(loadingLiveData?.value as Boolean?)
                // Bits 11 and 10 (2048, 1024) only record the loading branch in the local copy.
                if ((localDirtyFlags and 0x31L) != 0L) {
                    localDirtyFlags = if (isLoading) {
                        localDirtyFlags or 2048L
                    } else {
                        localDirtyFlags or 1024L
                    }
                }
                notLoading = !isLoading
                // Bit 7 (0x80) is set only when not loading, and it gates the holes emptiness
                // check below.
                if ((localDirtyFlags and 0x39L) != 0L) {
                    localDirtyFlags = if (notLoading) {
                        localDirtyFlags or 0x80L
                    } else {
                        localDirtyFlags or 0x40L
                    }
                }
                // 8 (View.GONE) once loading ends, 0 (View.VISIBLE) while loading.
                progressVisibility = if ((localDirtyFlags and 0x31L) != 0L && !isLoading) 8 else 0
            }
            // Slots 1 and 2 are each read only when their own bit, bit 4 or bit 5 is set.
            if ((localDirtyFlags and 0x32L) != 0L) {
                val holeDepthLiveData = pipeTallyViewModel?.holeDepthTextView
                updateLiveDataRegistration(1, holeDepthLiveData)
                holeDepthText = holeDepthLiveData?.value as String?
            }
            if ((localDirtyFlags and 0x34L) != 0L) {
                val depthLiveData = pipeTallyViewModel?.depthTextView
                updateLiveDataRegistration(2, depthLiveData)
                depthText = depthLiveData?.value as String?
            }
        }
        // The first test is implied by the second, so this reduces to a 0x38 check. Holes are
        // fetched and registered in slot 3 only when the list step will run.
        val holesChanged = (localDirtyFlags and 0x3FL) != 0L && (localDirtyFlags and 0x38L) != 0L
        var holesLiveData = if (holesChanged) pipeTallyViewModel?.cellsView else null
        if (holesChanged) {
            updateLiveDataRegistration(3, holesLiveData)
        }
        var holes = holesLiveData?.value as ArrayList<*>?

        var showEmpty = false
        // Example: only loading changed (flags 1) and it is now false. Holes were not fetched
        // above, so slot 3 is re-registered and the current list read here. An empty or null list
        // makes showEmpty true.
        if ((localDirtyFlags and 0x80L) != 0L) {
            if (pipeTallyViewModel != null) {
                holesLiveData = pipeTallyViewModel.cellsView
            }
            updateLiveDataRegistration(3, holesLiveData)
            if (holesLiveData != null) {
                holes = holesLiveData.value as ArrayList<*>?
            }
            showEmpty = (holes?.size ?: 0) == 0
        }
        val emptyDirtyFlags = localDirtyFlags and 0x39L
        var emptyVisibility = 0
        if (emptyDirtyFlags != 0L) {
            // the empty message shows only when not loading and there are no holes
            if (!notLoading) {
                showEmpty = false
            }
            if (emptyDirtyFlags != 0L) {
                localDirtyFlags = if (showEmpty) {
                    localDirtyFlags or 512L
                } else {
                    localDirtyFlags or 256L
                }
            }
            // Example: not loading with a holes list of size 0 gives 0 (VISIBLE). A loading pass
            // forces 8 (GONE) even when there are no holes.
            emptyVisibility = if (showEmpty) 0 else 8
        }
        if ((localDirtyFlags and 0x39L) != 0L) {
            this.mEmptyText.visibility = emptyVisibility
        }
        // Requires a non-null holes value whenever this runs. A newly created adapter starts with
        // the holes, and an adapter of this type that is already attached is given them too.
        // Any other adapter type is left alone.
        if ((localDirtyFlags and 0x38L) != 0L) {
            val tallyItems = holes!!
            val adapter = this.mRecyclerView.adapter
            if (adapter == null) {
                val tallyAdapter = PipeTallyAdapter()
                tallyAdapter.items = tallyItems
                this.mRecyclerView.adapter = tallyAdapter
            } else if (adapter is PipeTallyAdapter) {
                val tallyAdapter = this.mRecyclerView.adapter as PipeTallyAdapter
                // When the new value is a different list object, the adapter's current list is
                // emptied in place before the swap. When it is the same object it is kept, because
                // clearing it would also empty the new items.
                if (tallyAdapter.items !== tallyItems) tallyAdapter.items.clear()
                tallyAdapter.items = tallyItems
                // The whole list is redrawn; no per-row change is worked out.
                tallyAdapter.notifyDataSetChanged()
            }
        }
        // 0x31 leaves out bits 1, 2 and 3, so new text or a new holes list alone keeps the
        // progress bar as it is.
        if ((localDirtyFlags and 0x31L) != 0L) {
            this.mProgressBar.visibility = progressVisibility
        }
        if ((localDirtyFlags and 0x34L) != 0L) {
            // The depth text from slot 2 is shown in mCountText.
            BindingAdapters.setText(this.mCountText, depthText)
        }
        if ((localDirtyFlags and 0x32L) != 0L) {
            // The hole depth text from slot 1 is shown in mTitleText.
            BindingAdapters.setText(this.mTitleText, holeDepthText)
        }
    }

    /**
     * Reports whether any bit is still waiting, read under the same lock that executeBindings uses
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
            // Replaces any pending bits with bit 5, which every mask contains.
            this.mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * Slot n sets bit n, for n from 0 to 3, and only for fieldId 0. Any other id or slot returns
     * false with the flags unchanged.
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

            2 -> {
                if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 4
                    }
                    true
                }
            }

            3 -> {
                if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8
                    }
                    true
                }
            }

            else -> false
        }
    }

    /**
     * Maps seven R.id values to the indexes 6 to 12. The map is filled once, when the class is
     * first initialized.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.btnEnd, 6)
            sViewsWithIds.put(R.id.separator, 7)
            sViewsWithIds.put(R.id.joint_depth_toggle_button, 8)
            sViewsWithIds.put(R.id.depth_joint_toggle_button, 9)
            sViewsWithIds.put(R.id.depth_rig_name, 10)
            sViewsWithIds.put(R.id.depth_rig_logo, 11)
            sViewsWithIds.put(R.id.text_view_tally_count, 12)
        }
    }

}
