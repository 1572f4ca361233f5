/*
 * Binds a companies screen to ACompaniesViewModel by watching three LiveData values (the filtered
 * flag, the company list and the loading flag) and folding each change into one dirtyFlags bit
 * mask. executeBindings then recomputes only the views whose bits are set. The view model and
 * row-callback setters add their own bits and request a rebind. invalidateAll sets 0x20, which
 * every mask includes, so the first pass updates every view and attaches the one-time listeners.
 * Button clicks come back through handleCallback, which starts work on the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import W.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import adapters.ACompaniesListAdapter
import callback.ClickHandler
import app.adapter.ItemCallback
import com.belvilin.rigvision.viewmodels.ACompaniesViewModel
import app.alerts.handlers.CompaniesFetcher
import kotlinx.coroutines.launch

import java.util.ArrayList

/**
 * Slots 0 to 5 of the bindings array are the views handed to the base class in its expected order;
 * the companion map places two more view ids at slots 6 and 7.
 */
class CompaniesBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : CompaniesBindingBase(
    view,
    bindings[2] as Button,
    bindings[1] as Button,
    bindings[5] as ProgressBar,
    bindings[4] as TextView,
    bindings[3] as RecyclerView,
    bindings[0] as SwipeRefreshLayout,
    null
), ClickHandler {
    /**
     * Reused across passes so the list adapter keeps one forwarder whose target is swapped when
     * the row callback changes; it stays null until a pass runs with a non-null callback.
     */
    var adapter: AlertCompanyForwarder? = null
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 filtered flag, 0x2 company list, 0x4
     * loading flag, 0x8 row callback, 0x10 view model, 0x20 full rebind; higher bits are only
     * added to the local copy inside executeBindings. The -1 start is replaced when init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1L
    /**
     * Attached once to selectAllButton and clearButton on the 0x20 pass; the two listeners differ
     * only in their second constructor argument.
     */
    val firstClickListener: com.google.android.material.datepicker.C_2
    val secondClickListener: com.google.android.material.datepicker.C_2

    /**
     * Builds the view array from the inflated root using viewIdToIndex, then hands it to the
     * private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.m(view, 8, null, viewIdToIndex))

    /**
     * invalidateAll must come after both click listeners are assigned, because the pass it
     * schedules attaches them.
     */
    init {
        recyclerView.tag = null
        selectAllButton.tag = null
        clearButton.tag = null
        emptyText.tag = null
        progressBar.tag = null
        swipeRefresh.tag = null
        setRootTag(view)
        firstClickListener = com.google.android.material.datepicker.C_2(this, 2, 1)
        secondClickListener = com.google.android.material.datepicker.C_2(this, 1, 1)
        invalidateAll()
    }

    /** Sets the view model (bit 0x10, read by every view binding) and rebinds. */
    fun setViewModel(viewModel: ACompaniesViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 0x10L
        }
        requestRebind()
    }

    /** Sets the row click callback (bit 0x8, read by the list binding) and rebinds. */
    fun setClickCallback(clickListener: ItemCallback?) {
        this.companyClickListener = clickListener
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 0x8L
        }
        requestRebind()
    }

    // Click 1 reloads the companies, click 2 flags the view model and starts a fetch
    override fun handleCallback(i: Int) {
        when (i) {
            1 -> {
                val companiesViewModel = this.viewModel
                companiesViewModel?.loadCompanies()
                return
            }

            2 -> {
                // Without a view model the click does nothing; otherwise both flags are set before
                // the fetch coroutine starts on the view model's dispatcher inside viewModelScope,
                // so it is cancelled together with the view model.
                val companiesViewModel = this.viewModel ?: return
                companiesViewModel.isUpdating.j(true)
                companiesViewModel.isSubmitting.j(true)
                companiesViewModel.viewModelScope.launch(
                    companiesViewModel.dispatcher,
                    block = CompaniesFetcher(companiesViewModel, null)
                )
                return
            }

            else -> return
        }
    }

    /**
     * Takes and clears the pending bits under the lock, so a change arriving during the pass sets
     * fresh bits and schedules another pass instead of being lost; each block below runs only when
     * its mask meets the snapshot.
     */
    override fun executeBindings() {
        var l: Long
        synchronized(this) {
            l = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val clickListener = this.companyClickListener
        val companiesViewModel = this.viewModel
        var forwarder: AlertCompanyForwarder?
        if (l and 0x3aL != 0L && clickListener != null) {
            forwarder = this.adapter
            if (forwarder == null) {
                forwarder = AlertCompanyForwarder(1)
                this.adapter = forwarder
            }
            forwarder.target = clickListener
        } else {
            forwarder = null
        }
        var isEmpty = 1
        val buttonsEnabled: Boolean
        val progressVisibility: Int
        val progressText: String?
        val notLoading: Boolean
        var companiesData: LiveData<*>?
        var companies: ArrayList<*>?
        if (l and 0x3fL != 0L) {
            // Mask 0x31 (filtered flag, view model or full rebind): re-observe isFiltered and pick
            // one of two string resources as the text for emptyText.
            val l1 = l and 0x31L
            if (l1 != 0L) {
                val filteredChanged = companiesViewModel?.isFiltered
                this.updateLiveDataRegistration(0, filteredChanged)
                val filtered = ViewDataBinding.safeUnbox(filteredChanged?.value as Boolean?)
                if (l1 != 0L) {
                    l = l or if (filtered) 8192L else 4096L
                }
                progressText = emptyText.resources.getString(if (filtered) 2132017458 else 2132017467)
            } else {
                progressText = null
            }
            // Mask 0x3a (company list, row callback, view model or full rebind) re-observes the
            // list in registration slot 1.
            if (l and 0x3aL != 0L) {
                companiesData = companiesViewModel?.companies
                this.updateLiveDataRegistration(1, companiesData)
                companies = companiesData?.value as ArrayList<*>?
            } else {
                companiesData = null
                companies = null
            }
            // Mask 0x36 adds the company list to the loading bits because empty-state visibility
            // depends on both. Example: loading true gives buttonsEnabled false and
            // progressVisibility 0 (VISIBLE); loading false gives true and 8 (GONE).
            if (l and 0x36L != 0L) {
                val isLoadingChanged = companiesViewModel?.isLoading
                this.updateLiveDataRegistration(2, isLoadingChanged)
                val loading = ViewDataBinding.safeUnbox(isLoadingChanged?.value as Boolean?)
                if (l and 0x34L != 0L) {
                    l = l or if (loading) 34816L else 17408L
                }
                if (l and 0x34L != 0L) {
                    buttonsEnabled = !loading
                    progressVisibility = if (!loading) 8 else 0
                } else {
                    buttonsEnabled = false
                    progressVisibility = 0
                }
                notLoading = !loading
                if (l and 0x36L != 0L) {
                    // Bit 0x200 marks 'not loading' and is what lets the block below read the list
                    // for the empty check.
                    l = if (notLoading) l or 0x200L else l or 0x100L
                }
            } else {
                buttonsEnabled = false
                progressVisibility = 0
                notLoading = false
            }
        } else {
            notLoading = false
            companiesData = null
            progressText = null
            buttonsEnabled = false
            companies = null
            progressVisibility = 0
        }
        // The company list is only needed when loading has finished
        if (l and 0x200L != 0L) {
            if (companiesViewModel != null) {
                companiesData = companiesViewModel.companies
            }
            // Renewing slot 1 here keeps the list observed even when only the loading flag
            // changed.
            this.updateLiveDataRegistration(1, companiesData)
            if (companiesData != null) {
                companies = companiesData.value as ArrayList<*>?
            }
            // A null list counts as size 0, so isEmpty stays 1 for both a null and an empty list.
            if ((companies?.size ?: 0) != 0) {
                isEmpty = 0
            }
        } else {
            isEmpty = 0
        }
        val l2 = l and 0x36L
        val emptyVisibility: Int
        // Example: loading false with an empty list leaves isEmpty 1, so emptyText becomes VISIBLE
        // (0); while loading, isEmpty is forced to 0 and emptyText is GONE (8).
        if (l2 != 0L) {
            if (!notLoading) {
                isEmpty = 0
            }
            if (l2 != 0L) {
                l = if (isEmpty != 0) l or 128L else l or 64L
            }
            emptyVisibility = if (isEmpty != 0) 0 else 8
        } else {
            emptyVisibility = 0
        }
        // An adapter is created only when the RecyclerView has none; an existing
        // ACompaniesListAdapter is refilled in place, and an adapter of any other type is left
        // untouched.
        if (l and 0x3aL != 0L) {
            val recyclerView = this.recyclerView
            val items = companies!!
            val companiesListOnClick = forwarder!!
            val adapterField = recyclerView.adapter
            if (adapterField == null) {
                val companyAdapter = ACompaniesListAdapter(companiesListOnClick)
                recyclerView.adapter = companyAdapter
                companyAdapter.items = items
                companyAdapter.notifyItemsChanged()
            } else if (adapterField is ACompaniesListAdapter) {
                val companyAdapter = recyclerView.adapter as ACompaniesListAdapter
                companyAdapter.items = items
                companyAdapter.notifyItemsChanged()
            }
        }
        // 0x20 comes only from invalidateAll, so the listeners and the swipe refresh setup are
        // applied on full rebinds, not on every data change.
        if (l and 0x20L != 0L) {
            selectAllButton.setOnClickListener(firstClickListener)
            clearButton.setOnClickListener(secondClickListener)
            val swipeRefresh = this.swipeRefresh
            a.a_2.F(swipeRefresh, ViewDataBinding.g(swipeRefresh))
        }
        if (l and 0x34L != 0L) {
            selectAllButton.isEnabled = buttonsEnabled
            clearButton.isEnabled = buttonsEnabled
            progressBar.visibility = progressVisibility
        }
        // The text and the visibility of emptyText use different masks, so a filter change updates
        // only the wording.
        if (l and 0x31L != 0L) {
            I0.z_2.X(emptyText, progressText)
        }
        if (l and 0x36L != 0L) {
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

    /**
     * Replaces any pending bits with 0x20; since every mask above includes 0x20, the next pass
     * recomputes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Maps each observed LiveData slot to its bit: slot 0 isFiltered to 0x1, slot 1 companies to
     * 0x2, slot 2 isLoading to 0x4. Only fieldId 0 marks a change; other field ids and unknown
     * slots return false, so no rebind is requested.
     */
    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false
                }
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 4L
                        changed = true
                    }
                }
                return changed
            }
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Maps two layout view ids to bindings slots 6 and 7, beyond the six views passed to the base
     * class.
     */
    companion object {
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(2131362204, 6)
            viewIdToIndex.put(2131362184, 7)
        }
    }
}
