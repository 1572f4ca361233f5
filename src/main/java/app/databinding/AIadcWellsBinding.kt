/*
 * Binds a wells screen to a view model's loading, textState and items values. These drive three
 * buttons, a progress bar, one text view that serves as both status text and empty message, and a
 * list whose rows go through a reused click forwarder. Setters and observers OR bits into
 * mDirtyFlags, and all but setCompanyId request a rebind; executeBindings takes and clears the
 * bits under lock and updates only views whose masks match. Bit 0x1 is loading, 0x2 textState, 0x4
 * items, 0x8 the company id, 0x10 the item handler, 0x20 the view model and 0x40 invalidateAll.
 * Clicks on the second and third buttons return through onClick, which reads the view model and
 * company id at click time.
 */
package app.databinding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.I
import androidx.lifecycle.K_2
import androidx.lifecycle.i0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bindings.RefreshBindings
import app.callbacks.ClickCallback
import app.coroutines.Launcher
import app.tasks.WellRequestCompletion
import app.tasks.WellRequestTask
import app.text.TextBindings
import app.adapter.ItemCallback
import app.theme.BaseBinding
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.datepicker.C_2
import com.belvilin.rigvision.adapters.AIadcWellsListAdapter

/**
 * Views come from fixed slots of bindings: 0 is the refresh layout, 1 to 3 the buttons, 4 the text
 * view, 5 the list and 6 the progress bar. Slot 7 holds the toggle group.
 */
class AIadcWellsBinding private constructor(root: View, bindings: Array<Any?>) : IadcWellsBinding(
        null, root, bindings[1] as Button, bindings[3] as Button, bindings[2] as Button, bindings[4] as TextView,
        bindings[6] as ProgressBar, bindings[0] as SwipeRefreshLayout, bindings[5] as RecyclerView
), ClickCallback {

    /**
     * Created on the first pass that has an item handler and then kept. The list adapter is built
     * once with it, so later passes only change its target.
     */
    @JvmField
    var mAlertListOnClick: AlertWellForwarder? = null

    // Each bit marks a binding that has to be refreshed on the next executeBindings()
    @JvmField
    var mDirtyFlags = -1L

    /**
     * mCallback2 and mCallback1 are built with this binding and ids 2 and 1, which are the
     * callback ids onClick handles. They are attached to the second and third buttons on a full
     * rebind.
     */
    @JvmField
    val mCallback2: C_2

    @JvmField
    val mCallback1: C_2

    /**
     * Maps eight views from the root; sViewsWithIds supplies the entry for slot 7.
     */
    constructor(root: View) : this(root, BaseBinding.mapBindings(root, 8, null, sViewsWithIds))

    init {
        val group = bindings[7] as MaterialButtonToggleGroup
        this.firstButton.setTag(null)
        this.secondButton.setTag(null)
        this.thirdButton.setTag(null)
        this.textView.setTag(null)
        this.progressBar.setTag(null)
        this.wellRefreshLayout.setTag(null)
        this.recyclerView.setTag(null)
        setRootTag(root)
        // The callbacks are assigned before invalidateAll requests the first pass that attaches
        // them.
        mCallback2 = C_2(this, 2, 1)
        mCallback1 = C_2(this, 1, 1)
        invalidateAll()
    }

    /** Sets the view model (bit 0x20, read by every view binding) and rebinds. */
    fun setViewModel(viewModel: AIadcWellsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
        }
        requestRebind()
    }

    /** Sets the row click callback (bit 0x10, read by the list binding) and rebinds. */
    fun setClickCallback(itemHandler: ItemCallback?) {
        this.itemHandler = itemHandler
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        requestRebind()
    }

    /** Sets the company whose wells the buttons load (selectedIndex, bit 0x8, read by the clicks only). */
    fun setCompanyId(companyId: Int?) {
        // No rebind is requested here. Bit 0x8 lies outside every mask in executeBindings, and
        // selectedIndex is read only by onClick, so a new id takes effect on the next click
        // without any view update.
        this.selectedIndex = companyId
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
        }
    }

    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val itemListOnClick = this.itemHandler
        val viewModel = this.viewModel
        // The list rebinds under 0x74 (items, item handler, view model, invalidateAll). A
        // forwarder is produced only when a handler exists.
        val appDatabindingsOnClickListenersSelectWell: AlertWellForwarder?

        if ((dirtyFlags and 0x74L) != 0L && itemListOnClick != null) {
            var alertListOnClick = mAlertListOnClick
            if (alertListOnClick == null) {
                alertListOnClick = AlertWellForwarder(1)
                mAlertListOnClick = alertListOnClick
            }
            alertListOnClick.target = itemListOnClick
            appDatabindingsOnClickListenersSelectWell = alertListOnClick
        } else {
            appDatabindingsOnClickListenersSelectWell = null
        }

        var notLoading: Boolean
        val progressBarVisibility: Int
        val buttonsEnabled: Boolean
        val text: String?
        var viewModelItems: K_2<*>?
        var items: ArrayList<*>?
        if ((dirtyFlags and 0x77L) != 0L) {
            // 0x77 is every input bit except the company id. Within it, 0x65 groups the
            // loading-dependent outputs: the buttons and progress bar (0x61), plus the empty
            // check, which also depends on items.
            if ((dirtyFlags and 0x65L) != 0L) {
                val viewModelLoading: K_2<*>? = if (viewModel != null) viewModel.loading else null
                updateLiveDataRegistration(0, viewModelLoading)
                val loading = BaseBinding.safeUnbox(if (viewModelLoading != null) viewModelLoading.d() as Boolean? else null)
                if ((dirtyFlags and 0x61L) != 0L) {
                    // Records the loading branch in bits above the input range. The 0x400 and
                    // 0x200 bits below do the same for the not-loading and loading cases.
                    dirtyFlags = dirtyFlags or (if (loading) 69632L else 34816L)
                }
                notLoading = !loading
                if ((dirtyFlags and 0x65L) != 0L) {
                    if (notLoading) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                // The buttons are enabled and the progress bar hidden only when loading is false.
                // Loading true gives the progress bar VISIBLE (0) and disables all three buttons.
                if ((dirtyFlags and 0x61L) == 0L) {
                    progressBarVisibility = 0
                    buttonsEnabled = false
                } else {
                    progressBarVisibility = if (loading) 0 else 8
                    buttonsEnabled = notLoading
                }
            } else {
                progressBarVisibility = 0
                notLoading = false
                buttonsEnabled = notLoading
            }
            // 0x62 covers textState, the view model and invalidateAll. The status string is chosen
            // from one of two resources by textState and resolved through the text view's
            // resources.
            val textFlags = dirtyFlags and 0x62L
            if (textFlags != 0L) {
                val viewModelTextState: K_2<*>? = if (viewModel != null) viewModel.textState else null
                updateLiveDataRegistration(1, viewModelTextState)
                val textState = BaseBinding.safeUnbox(if (viewModelTextState != null) viewModelTextState.d() as Boolean? else null)
                if (textFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (textState) 256L else 128L)
                }
                val resources: Resources
                val resId: Int
                if (textState) {
                    resources = this.textView.resources
                    resId = 2132017486
                } else {
                    resources = this.textView.resources
                    resId = 2132017468
                }
                text = resources.getString(resId)
            } else {
                text = null
            }
            if ((dirtyFlags and 0x74L) != 0L) {
                viewModelItems = if (viewModel != null) viewModel.items else null
                updateLiveDataRegistration(2, viewModelItems)
                items = if (viewModelItems != null) viewModelItems.d() as ArrayList<*>? else null
            } else {
                viewModelItems = null
                items = null
            }
        } else {
            progressBarVisibility = 0
            viewModelItems = null
            text = null
            buttonsEnabled = false
            items = null
            notLoading = false
        }

        var listEmpty: Boolean
        // Not loading (0x400): items are read again because a loading-only change skipped the 0x74
        // read. A null list counts as empty.
        if ((dirtyFlags and 0x400L) != 0L) {
            if (viewModel != null) {
                viewModelItems = viewModel.items
            }
            updateLiveDataRegistration(2, viewModelItems)
            if (viewModelItems != null) {
                items = viewModelItems.d() as ArrayList<*>?
            }
            listEmpty = (items?.size ?: 0) == 0
        } else {
            listEmpty = false
        }
        val emptyFlags = dirtyFlags and 0x65L
        val androidViewVisibilityEmptyListView: Int
        if (emptyFlags != 0L) {
            // Loading forces the list to count as non-empty, so the text view is VISIBLE only when
            // loading is false and items has no entries, and GONE otherwise.
            if (!notLoading) {
                listEmpty = false
            }
            if (emptyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (listEmpty) 16384L else 8192L)
            }
            androidViewVisibilityEmptyListView = if (listEmpty) 0 else 8
        } else {
            androidViewVisibilityEmptyListView = 0
        }

        // All three buttons share one enabled state, refreshed whenever loading, the view model or
        // invalidateAll changed.
        if ((dirtyFlags and 0x61L) != 0L) {
            this.firstButton.setEnabled(buttonsEnabled)
            this.secondButton.setEnabled(buttonsEnabled)
            this.thirdButton.setEnabled(buttonsEnabled)
            this.progressBar.setVisibility(progressBarVisibility)
        }
        // Only invalidateAll sets 0x40, so listeners and the refresh layout are wired once per
        // full rebind. The first button gets no listener here.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.secondButton.setOnClickListener(this.mCallback2)
            this.thirdButton.setOnClickListener(this.mCallback1)
            val wellRefreshLayout = this.wellRefreshLayout
            RefreshBindings.setRefreshEnabled(wellRefreshLayout, BaseBinding.isRefreshing(wellRefreshLayout))
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            // The same text view receives the status string here and the empty-list visibility
            // just below, under different masks.
            TextBindings.setText(this.textView, text)
        }
        if ((dirtyFlags and 0x65L) != 0L) {
            this.textView.setVisibility(androidViewVisibilityEmptyListView)
        }
        if ((dirtyFlags and 0x74L) != 0L) {
            val recyclerView = this.recyclerView
            val adapterItems = items!!
            val listOnClick = appDatabindingsOnClickListenersSelectWell!!
            val adapter = recyclerView.adapter
            // The adapter is created once, with the forwarder; later passes only call setItems. An
            // adapter of any other type is left alone.
            if (adapter == null) {
                val listAdapter = AIadcWellsListAdapter(listOnClick)
                recyclerView.adapter = listAdapter
                listAdapter.setItems(adapterItems)
            } else if (adapter is AIadcWellsListAdapter) {
                (recyclerView.adapter as AIadcWellsListAdapter).setItems(adapterItems)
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

    /**
     * Sets only 0x40, which every mask includes, so a full rebind reads all three LiveData values
     * and wires the listeners again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64L
        }
        this.requestRebind()
    }

    /**
     * Slots 0, 1 and 2 are loading, textState and items, as registered in executeBindings. Each
     * handler sets its bit only for fieldId 0.
     */
    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeViewModelLoading(`object` as I<*>?, fieldId)
            }
            1 -> {
                return this.onChangeViewModelTextState(`object` as I<*>?, fieldId)
            }
            2 -> {
                return this.onChangeViewModelItems(`object` as I<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelLoading(`object`: I<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelTextState(`object`: I<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelItems(`object`: I<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Callback id 1 passes the current company id, which may be null, to selectIndex. Id 2
     * requires selectedIndex to be set. With no view model, neither id does anything.
     */
    override fun onClick(callbackId: Int) {
        if (callbackId != 1) {
            if (callbackId == 2) {
                val viewModel = this.viewModel
                val selectedIndex = this.selectedIndex
                if (viewModel != null) {
                    val intValue: Int = selectedIndex!!
                    val isProcessing = viewModel.isProcessing
                    val value = true
                    // Before the request starts, true is passed to j on both isProcessing and
                    // isRequested.
                    isProcessing.j(value)
                    viewModel.isRequested.j(value)
                    val scope = i0_2.j(viewModel)
                    val task = WellRequestTask(viewModel, intValue, null)
                    // WellRequestTask gets the view model and the company id. It is handed to
                    // Launcher.launch with the scope from i0_2.j and the view model's dispatcher,
                    // and WellRequestCompletion(viewModel, 0) is attached through onCompletion.
                    Launcher.launch(scope, viewModel.dispatcher, 0, task, 2).onCompletion(WellRequestCompletion(viewModel, 0))
                }
            }
        } else {
            val viewModel = this.viewModel
            val selectedIndex = this.selectedIndex
            if (viewModel != null) {
                viewModel.selectIndex(selectedIndex)
            }
        }
    }

    companion object {

        /**
         * Filled once when the class loads. Its single entry pairs a view id with slot 7, which
         * init reads as the MaterialButtonToggleGroup.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362184, 7)
        }
    }
}
