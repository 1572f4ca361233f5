/*
 * Binds a boxes screen layout to an ABoxesViewModel: a progress bar follows the loading LiveData,
 * the RecyclerView's ABoxesAdapter receives the configuration rows, and an included status layout
 * is bound alongside. LiveData change callbacks arrive in o() and set bits in dirtyFlags, and
 * invalidateAll() sets the full-refresh bit 0x10. executeBindings() snapshots and clears those
 * bits under the object lock, then pushes only the affected values to the views. Pending-binding
 * checks, invalidation, lifecycle owner changes and execution are all forwarded to the included
 * emptyStateView binding, so the two stay in step.
 */
package app.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import W.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ABoxesAdapter
import app.binding.RefreshBindingAdapters
import R0.m_2
import com.belvilin.rigvision.BR
import com.belvilin.rigvision.R
import com.belvilin.rigvision.data.ATextScreenConfig
import com.belvilin.rigvision.data.ATextScreenConfigStyle
import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout
import com.belvilin.rigvision.viewmodels.ABoxesViewModel
import databinding.BoxesFragmentBindingImpl

/**
 * The bindings array is indexed by view: 0 is the swipe-refresh root, 1 the inner
 * ConstraintLayout, 2 the list, 3 the progress bar and 4 the included status binding. The
 * secondary constructor below builds this array.
 */
public class BoxesBinding2 private constructor(
    root: View,
    bindings: Array<Any?>,
) : BoxesFragmentBindingImpl(null, root, bindings[2] as RecyclerView?, bindings[3] as ProgressBar?, bindings[4] as WellDataCacheBindingBase?, bindings[0] as ACustomSwipeRefreshLayout?) {
    init {
        this.boxesList.setTag(null)
        this.progressBar.setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        // The included binding is given this parent binding through its j field only when the
        // include produced a binding.
        val includedBinding = this.emptyStateView
        if (includedBinding != null) {
            includedBinding.j = this
        }
        this.swipeRefreshLayout.setTag(null)
        this.setRootTag(root)
        // Starts with every section marked dirty, so the first executeBindings pass fills all
        // views.
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if the included binding has
     * pending bindings of its own.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.emptyStateView.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 instead of OR-ing it in is enough, because 0x10 is part of every mask
            // executeBindings tests (0x1D, 0x19, 0x1C and 0x10), so every section rebinds.
            dirtyFlags = 0x10L
        }
        this.emptyStateView.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.emptyStateView.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Called with the local field id that was passed to updateLiveDataRegistration. Ids 0, 1 and 2
     * map to dirty bits 0x1, 0x2 and 0x4. Only a BR._all change sets the bit and returns true; any
     * other field id or unknown local id returns false.
     */
    public override fun o(`object`: Any?, localFieldId: Int, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                if (fieldId == BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                `object` as WellDataCacheBindingBase?
                if (fieldId == BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                `object` as LiveData<*>?
                if (fieldId == BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * The flags are copied and cleared under the lock first, so a change that arrives while views
     * are being updated sets fresh bits for a later pass instead of being lost. For example, after
     * a loading change dirtyFlags is 0x1, which passes the 0x1D and 0x19 tests but not 0x1C, so
     * only the progress bar is updated.
     */
    public override fun executeBindings() {
        var localDirtyFlags: Long = 0
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        var boxesViewModelViewModel: ABoxesViewModel? = viewModel
        var boxesViewModelViewModelLoading: LiveData<Boolean>? = null
        var progressBarVisibility: Int = 0
        var boxesViewModelViewModelConfigRowsExposed: LiveData<ArrayList<ArrayList<ATextScreenConfig>>>? = null
        var androidxDatabindingViewDataBindingSafeUnboxBoxesViewModelLoading: Boolean = false
        var boxesViewModelConfigRowsExposedGetValue: ArrayList<ArrayList<ATextScreenConfig>>? = null

        if ((localDirtyFlags and 0x1DL) != 0L) {


            if ((localDirtyFlags and 0x19L) != 0L) {

                    if (boxesViewModelViewModel != null) {
                        // read boxesViewModel.loading
                        boxesViewModelViewModelLoading = boxesViewModelViewModel.loadingExposed
                    }
                    // Registers observation under local id 0, so later changes to loading reach
                    // o() and set bit 0x1.
                    updateLiveDataRegistration(0, boxesViewModelViewModelLoading)


                    // safeUnbox turns a null or unset loading value into false, which leaves the
                    // progress bar GONE.
                    androidxDatabindingViewDataBindingSafeUnboxBoxesViewModelLoading = ViewDataBinding.safeUnbox(boxesViewModelViewModelLoading?.value)
                if((localDirtyFlags and 0x19L) != 0L) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBoxesViewModelLoading) {
                            localDirtyFlags = localDirtyFlags or 0x40L
                    }
                    else {
                            localDirtyFlags = localDirtyFlags or 0x20L
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(boxesViewModel.loading) ? View.VISIBLE : View.GONE
                    progressBarVisibility = if (androidxDatabindingViewDataBindingSafeUnboxBoxesViewModelLoading) View.VISIBLE else View.GONE
            }
            if ((localDirtyFlags and 0x1CL) != 0L) {

                    if (boxesViewModelViewModel != null) {
                        // read boxesViewModel.configRowsExposed
                        boxesViewModelViewModelConfigRowsExposed = boxesViewModelViewModel.configRowsExposed
                    }
                    // Local id 2 ties changes to configRowsExposed to bit 0x4.
                    updateLiveDataRegistration(2, boxesViewModelViewModelConfigRowsExposed)


                    if (boxesViewModelViewModelConfigRowsExposed != null) {
                        // read boxesViewModel.configRowsExposed.getValue()
                        boxesViewModelConfigRowsExposedGetValue = boxesViewModelViewModelConfigRowsExposed.value
                    }
            }
        }
        if ((localDirtyFlags and 0x1CL) != 0L) {
            val recyclerView = this.boxesList
            // This section needs both the view model and a non-null rows value whenever it runs,
            // because the !! throws otherwise.
            val boxes = boxesViewModelConfigRowsExposedGetValue!!
            recyclerView.setHasFixedSize(true)
            // Rows are pushed only when the list already has an ABoxesAdapter. With any other
            // adapter, or none, the section does nothing beyond setHasFixedSize.
            if (recyclerView.adapter is ABoxesAdapter) {
                val adapter = recyclerView.adapter as ABoxesAdapter
                adapter.rows = boxes
                // Prefix style colors with '#' where it is missing
                for (row in boxes) {
                    // The prefix is written back into the style objects themselves, so a later
                    // pass sees the '#' and leaves the value alone. For example, 'FF0000' becomes
                    // '#FF0000' once.
                    for (config in row) {
                        val labelStyle: ATextScreenConfigStyle = config.labelStyle
                        if (!labelStyle.color.startsWith("#")) {
                            labelStyle.color = "#" + labelStyle.color
                        }
                        if (!labelStyle.background.startsWith("#")) {
                            labelStyle.background = "#" + labelStyle.background
                        }
                        val valueStyle: ATextScreenConfigStyle = config.valueStyle
                        if (!valueStyle.color.startsWith("#")) {
                            valueStyle.color = "#" + valueStyle.color
                        }
                        if (!valueStyle.background.startsWith("#")) {
                            valueStyle.background = "#" + valueStyle.background
                        }
                        val unitsStyle: ATextScreenConfigStyle = config.unitsStyle
                        if (!unitsStyle.color.startsWith("#")) {
                            unitsStyle.color = "#" + unitsStyle.color
                        }
                        if (!unitsStyle.background.startsWith("#")) {
                            unitsStyle.background = "#" + unitsStyle.background
                        }
                    }
                }
                // Every rows update also switches editing off on the adapter before the full
                // refresh.
                adapter.editing = false
                adapter.notifyDataSetChanged()
            }
        }
        if ((localDirtyFlags and 0x19L) != 0L) {
            (this.progressBar).setVisibility(progressBarVisibility)
        }
        // The refreshing state is pushed only on a full invalidation, never on a LiveData change.
        if ((localDirtyFlags and 0x10L) != 0L) {
            val refreshLayout = this.swipeRefreshLayout
            RefreshBindingAdapters.setRefreshing(refreshLayout, ViewDataBinding.g(refreshLayout))
        }
        // The included binding is flushed on every pass, after this binding's own views are set.
        this.emptyStateView.executePendingBindings()
    }

    companion object {
        @JvmField
        val sIncludes: m_2 = m_2(5)
        init {
            // Registers view_realtime_data_status as an include at view index 4, the slot the
            // primary constructor casts to WellDataCacheBindingBase.
            sIncludes.W(1,
                arrayOf<String>("view_realtime_data_status"),
                intArrayOf(4),
                intArrayOf(R.layout.view_realtime_data_status))
        }
    }
    /**
     * The count 5 matches view indices 0 through 4, which the primary constructor reads.
     */
    constructor(root: View) : this(root, ViewDataBinding.m(root, 5, sIncludes, null))
}
