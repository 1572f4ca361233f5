/*
 * Binds a wells filter form to a view model's filter, companyNames and selectedCompanyIndex
 * LiveData; the form has three check boxes, a company spinner and an apply button. Observed
 * changes set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x10, which also attaches the
 * listeners on the first pass. executeBindings pushes the filter flags into the check boxes, the
 * names into the spinner and the index into its selection. Applying goes through handleCallback,
 * which writes the chosen company into the filter, stores a copy in the repository and in
 * preferences, and starts a refresh coroutine.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope

import callback.ClickHandler
import com.belvilin.rigvision.data.ACompany
import com.belvilin.rigvision.data.AWellsFilter
import app.alerts.handlers.WellsRefresh
import kotlinx.coroutines.launch

import java.util.ArrayList

/**
 * Slot 0 of the bindings array is the root ConstraintLayout; slots 1 to 5 and 7 are the form views
 * handed to the base class.
 */
class WellsFilterBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : ViewDataBinding2(
    null,
    view,
    bindings[1] as CheckBox,
    bindings[5] as Button,
    bindings[7] as Button,
    bindings[4] as Spinner,
    bindings[3] as CheckBox,
    bindings[2] as CheckBox
),
    ClickHandler {
    /**
     * The four listeners exist before init runs, so the first pass can attach them; each pair
     * differs only in its second argument.
     */
    val activeListener = WellsFilterActiveListener(this, 0)
    val companySelectListener = WellsFilterListener(this, 0)
    val completedListener = WellsFilterActiveListener(this, 1)
    val inactiveListener = WellsFilterListener(this, 1)
    /**
     * Pending-change bits, guarded by synchronized(this); the -1 start is replaced by 0x10 when
     * init calls invalidateAll, and bit 0x8 is not set by any method here.
     */
    @JvmField
    var dirtyFlags: Long = -1L
    val clickListener: com.google.android.material.datepicker.C_2

    constructor(view: View) : this(view, W.ViewDataBinding.m(view, 8, null, viewIdToIndex))

    /**
     * invalidateAll must run after clickListener is assigned, because the pass it schedules
     * attaches it to the apply button.
     */
    init {
        activeCheckBox.tag = null
        applyButton.tag = null
        companySpinner.tag = null
        completedCheckBox.tag = null
        inactiveCheckBox.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(view)
        clickListener = com.google.android.material.datepicker.C_2(this, 1, 1)
        invalidateAll()
    }

    // Stores the selected filter, persists it and reloads the wells
    override fun handleCallback(
        i: Int
    ) {
        val wellsViewModel = viewModel ?: return
        wellsViewModel.isLoading.k(true)

        // Example: with three companies and a null selectedCompanyIndex, index 0 picks the first
        // one; an index of 5 makes getOrNull return null and the filter keeps its previous
        // companyId. A null company list also leaves companyId unchanged.
        val companies = wellsViewModel.companies.value as ArrayList<*>?
        var company: ACompany? = null
        if (companies != null) {
            val selectedCompany = wellsViewModel.selectedCompanyIndex.value as Int?
            company = companies.getOrNull(selectedCompany ?: 0) as ACompany?
        }
        val filter = wellsViewModel.filter.value as AWellsFilter? ?: return
        // companyId is written into the object held by the filter LiveData itself, before the copy
        // below is taken.
        if (company != null) {
            filter.companyId = company.id
        }
        val copy = filter.copy()
        val repository = wellsViewModel.repository
        repository.filter = copy
        // The four preference values are read back from repository.filter, the copy just stored;
        // apply() queues the write without blocking.
        val spEnt = repository.preferences.edit()
        spEnt.putBoolean("filterActive", repository.filter.active)
        spEnt.putBoolean("filterInactive", repository.filter.inactive)
        spEnt.putBoolean("filterCompleted", repository.filter.completed)
        spEnt.putInt("filterCompany", repository.filter.companyId)
        spEnt.apply()
        // The refresh coroutine starts only after the filter is stored and the preference edit is
        // queued, and runs in viewModelScope on the view model's dispatcher.
        wellsViewModel.viewModelScope.launch(
            wellsViewModel.dispatcher,
            block = WellsRefresh(wellsViewModel, null)
        )
    }

    /**
     * Snapshots and clears the bits under the lock. Masks: 0x19 filter check boxes, 0x1a company
     * names, 0x1c selected index; each also matches bit 0x8 and the full-rebind bit 0x10.
     */
    override fun executeBindings() {
        val l: Long
        synchronized(this) {
            l = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val wellsViewModel = this.viewModel
        var completed: Boolean
        var selectedCompany: Int
        var inactive: Boolean
        var companyNames: ArrayList<*>?
        var active: Boolean
        if (l and 0x1fL != 0L) {
            if (l and 0x19L != 0L) {
                val filterData = wellsViewModel?.filter
                updateLiveDataRegistration(0, filterData)
                // A null filter value unchecks all three boxes.
                val wellsFilter = filterData?.value as AWellsFilter?
                if (wellsFilter != null) {
                    active = wellsFilter.active
                    inactive = wellsFilter.inactive
                    completed = wellsFilter.completed
                } else {
                    completed = false
                    active = false
                    inactive = false
                }
            } else {
                completed = false
                active = false
                inactive = false
            }
            if (l and 0x1aL != 0L) {
                val companyNamesData = wellsViewModel?.companyNames
                updateLiveDataRegistration(1, companyNamesData)
                companyNames = companyNamesData?.value as ArrayList<*>?
            } else {
                companyNames = null
            }
            if (l and 0x1cL != 0L) {
                val selectedData = wellsViewModel?.selectedCompanyIndex
                updateLiveDataRegistration(2, selectedData)
                // safeUnbox turns a null index into 0, so 0 is what reaches the spinner.
                selectedCompany = ViewDataBinding.safeUnbox(selectedData?.value as Int?)
            } else {
                selectedCompany = 0
            }
        } else {
            inactive = false
            completed = false
            active = false
            selectedCompany = 0
            companyNames = null
        }
        if (l and 0x19L != 0L) {
            x4.l_2.C(activeCheckBox, active)
            x4.l_2.C(completedCheckBox, completed)
            x4.l_2.C(inactiveCheckBox, inactive)
        }
        // Listeners are attached only on the first binding pass
        if (l and 0x10L != 0L) {
            x4.l_2.H(activeCheckBox, activeListener)
            applyButton.setOnClickListener(clickListener)
            x4.d_2.L(companySpinner, companySelectListener)
            x4.l_2.H(completedCheckBox, completedListener)
            x4.l_2.H(inactiveCheckBox, inactiveListener)
        }
        if (l and 0x1aL != 0L) {
            o5.d_2.l0(companySpinner, companyNames)
        }
        if (l and 0x1cL != 0L) {
            x4.d_2.M(companySpinner, selectedCompany)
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
     * Replaces pending bits with 0x10, which every mask includes, so the next pass updates every
     * view and attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Slot 0 filter sets 0x1, slot 1 companyNames sets 0x2, slot 2 selectedCompanyIndex sets 0x4;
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
                if (localFieldId != 2) {
                    return false
                }
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 4L
                        changed = true
                    }
                }
                return changed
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
     * Maps two layout view ids to bindings slots 6 and 7.
     */
    companion object {
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(2131362930, 6)
            viewIdToIndex.put(2131361978, 7)
        }
    }
}
