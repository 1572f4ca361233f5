/*
 * Binds a wells list screen to a view model's loading and items LiveData. While loading, the list
 * is INVISIBLE and the progress bar shown; afterwards the wells go to a WellListAdapter, and an
 * empty message appears if there are none. setSession and setViewModel OR bits into mDirtyFlags
 * and request a rebind, and the two observers do the same for their LiveData. executeBindings
 * takes and clears the bits under lock before updating only the affected views. Bit 0x1 is
 * loading, 0x2 items, 0x4 session, 0x8 the view model and 0x10 invalidateAll.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bindings.RefreshBindings
import app.theme.BaseBinding
import androidx.databinding.ViewDataBinding
import app.adapter.ItemCallback
import app.adapter.WellListAdapter
import com.belvilin.rigvision.data.AWell
import com.belvilin.rigvision.viewmodels.AWellsViewModel

/**
 * The views are passed on to WellsBinding, and this class reads them back through wellsList,
 * emptyText and refreshLayout.
 */
class AWellsBinding(
        root: View,
        progressBar: ProgressBar,
        emptyView: TextView,
        recyclerView: RecyclerView,
        refreshLayout: SwipeRefreshLayout,
        component: Any?
) : WellsBinding(root, progressBar, emptyView, recyclerView, refreshLayout, component) {

    /**
     * AlertCompanyForwarder(4) is built on the first pass that has a session and then only
     * retargeted. The adapter is built once with this object, so retargeting keeps its clicks
     * going to the current session.
     */
    @JvmField
    var mWellsListOnClick: AlertCompanyForwarder? = null

    // Each bit marks a binding that has to be refreshed on the next executeBindings()
    @JvmField
    var mDirtyFlags = 0L

    /**
     * Example: a loading change to false sets 0x1. This matches 0x1b and 0x19, so the list becomes
     * VISIBLE and the progress bar GONE, and 0x100 is added. Items are then read; an empty list
     * shows emptyText, while the adapter, under 0x1e, is not touched.
     */
    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val wellsListOnClick = this.session
        val viewModel = this.viewModel
        // The list rebinds under 0x1e (items, session, view model, invalidateAll); loading alone
        // does not rebind it.
        val appDatabindingsOnClickListenersSelectCompany: AlertCompanyForwarder?

        if ((dirtyFlags and 0x1eL) != 0L && wellsListOnClick != null) {
            var wellsListOnClick1 = mWellsListOnClick
            if (wellsListOnClick1 == null) {
                wellsListOnClick1 = AlertCompanyForwarder(4)
                mWellsListOnClick = wellsListOnClick1
            }
            wellsListOnClick1.target = wellsListOnClick
            appDatabindingsOnClickListenersSelectCompany = wellsListOnClick1
        } else {
            appDatabindingsOnClickListenersSelectCompany = null
        }

        var listEmpty = true
        val notLoading: Boolean
        val recyclerViewVisibility: Int
        val progressBarVisibility: Int
        var viewModelWells: MutableLiveData<*>?
        var wells: ArrayList<*>?
        if ((dirtyFlags and 0x1fL) != 0L) {
            // 0x1b covers loading, items, the view model and invalidateAll, which are the inputs
            // of the empty-message check.
            if ((dirtyFlags and 0x1bL) != 0L) {
                val viewModelLoading: MutableLiveData<*>? = if (viewModel != null) viewModel.loading else null
                updateLiveDataRegistration(0, viewModelLoading)
                val loading = ViewDataBinding.safeUnbox(if (viewModelLoading != null) viewModelLoading.getValue() as Boolean? else null)
                if ((dirtyFlags and 0x19L) != 0L) {
                    // Records the loading branch in bits above the input range; this value is not
                    // read again in this method.
                    dirtyFlags = dirtyFlags or (if (loading) 4160L else 2080L)
                }
                // The 0x19 mask excludes items. While loading, the list is INVISIBLE (4), keeping
                // its layout space, and the progress bar is VISIBLE. Afterwards the list is
                // VISIBLE and the progress bar GONE (8).
                if ((dirtyFlags and 0x19L) != 0L) {
                    recyclerViewVisibility = if (loading) 4 else 0
                    progressBarVisibility = if (loading) 0 else 8
                } else {
                    recyclerViewVisibility = 0
                    progressBarVisibility = 0
                }
                notLoading = !loading
                if ((dirtyFlags and 0x1bL) != 0L) {
                    if (notLoading) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
            } else {
                notLoading = false
                recyclerViewVisibility = 0
                progressBarVisibility = 0
            }
            if ((dirtyFlags and 0x1eL) != 0L) {
                viewModelWells = if (viewModel != null) viewModel.items else null
                updateLiveDataRegistration(1, viewModelWells)
                wells = if (viewModelWells != null) viewModelWells.getValue() as ArrayList<*>? else null
            } else {
                wells = null
                viewModelWells = null
            }
        } else {
            notLoading = false
            recyclerViewVisibility = 0
            progressBarVisibility = 0
            wells = null
            viewModelWells = null
        }

        // Not loading (0x100): items are read again because a loading-only change skipped the 0x1e
        // read. A null list counts as empty.
        if ((dirtyFlags and 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelWells = viewModel.items
            }
            updateLiveDataRegistration(1, viewModelWells)
            if (viewModelWells != null) {
                wells = viewModelWells.getValue() as ArrayList<*>?
            }
            if ((wells?.size ?: 0) != 0) {
                listEmpty = false
            }
        } else {
            listEmpty = false
        }
        val emptyFlags = dirtyFlags and 0x1bL
        val androidViewVisibilityEmptyListView: Int
        if (emptyFlags != 0L) {
            // Loading forces the list to count as non-empty, so emptyText is VISIBLE only when
            // loading is false and items has zero entries. For example, loading false with 2 wells
            // gives GONE.
            if (!notLoading) {
                listEmpty = false
            }
            if (emptyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (listEmpty) 1024L else 512L)
            }
            androidViewVisibilityEmptyListView = if (listEmpty) 0 else 8
        } else {
            androidViewVisibilityEmptyListView = 0
        }

        if ((dirtyFlags and 0x19L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility)
            this.wellsList.setVisibility(recyclerViewVisibility)
        }
        // Only invalidateAll sets 0x10, so the refresh layout is configured once per full rebind.
        if ((dirtyFlags and 0x10L) != 0L) {
            val wellsRefreshLayout = this.refreshLayout
            RefreshBindings.setRefreshEnabled(wellsRefreshLayout, BaseBinding.isRefreshing(wellsRefreshLayout))
        }
        if ((dirtyFlags and 0x1eL) != 0L) {
            val recyclerView = this.wellsList
            // The LiveData value is cast to ArrayList<AWell> for setWells. An adapter of any other
            // type is left alone.
            val arrayAdapterWells = wells!!
            val listOnClick = appDatabindingsOnClickListenersSelectCompany!!
            val adapter = recyclerView.adapter
            if (adapter == null) {
                val wellsAdapter = WellListAdapter(listOnClick)
                recyclerView.adapter = wellsAdapter
                wellsAdapter.setWells(arrayAdapterWells as ArrayList<AWell>)
            } else if (adapter is WellListAdapter) {
                (recyclerView.adapter as WellListAdapter).setWells(arrayAdapterWells as ArrayList<AWell>)
            }
        }
        // The empty message is applied last, under the same 0x1b mask that computed it.
        if ((dirtyFlags and 0x1bL) != 0L) {
            this.emptyText.setVisibility(androidViewVisibilityEmptyListView)
        }
    }

    // The setters generated bindings have for their variables: bit 0x4 the list click callback,
    // 0x8 the view model.
    fun setSession(session: ItemCallback?) {
        this.session = session
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        super.requestRebind()
    }

    fun setViewModel(viewModel: AWellsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
        }
        super.requestRebind()
    }

    /**
     * mDirtyFlags starts at 0, so this is false until a setter, an observer or invalidateAll sets
     * a bit.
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
     * Sets only 0x10, which every mask in executeBindings includes, so a full rebind re-reads both
     * LiveData values and updates every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        this.requestRebind()
    }

    /**
     * Here localFieldId comes first in the parameters. Slot 0 is loading and slot 1 is items, as
     * registered in executeBindings; only fieldId 0 marks a change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeViewModelLoading(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return this.onChangeViewModelWells(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelLoading(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelWells(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        return true
    }

    companion object {

        /**
         * Filled once when the class loads; its single entry pairs a view id with 4.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362204, 4)
        }
    }
}
