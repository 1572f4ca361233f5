/*
 * Loads wells and their alerts through ApiService and turns them into a flat display list of
 * status headers, well sub-headers and alert rows. It also drives an alert editor whose fields are
 * observable values bound to the view. Every load runs in viewModelScope on the injected
 * dispatcher, and the wells load first so that wellLabels is filled before the well checkbox lists
 * and alert editing read it. Opening an alert or creating one first resets the editor with
 * cleanEditState and then posts the alert's own values, so the order of these posts decides what
 * the screen ends with. Screen flow goes through AlertsState objects: setState runs the old
 * state's exit hook and the new state's entry hook, then publishes the new state on uiState. Many
 * editor fields carry AlertsObserver instances that init attaches and onCleared detaches.
 */
package com.belvilin.rigvision.viewmodels

import app.alerts.handlers.AlertsErrorHandler
import app.alerts.handlers.LoadAllowableOperations
import app.alerts.handlers.AlertsObserver
import alerts.Cardinality
import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.alerts.state.AlertsState
import app.alerts.state.LoginPreferences
import app.alerts.state.ReadyState
import com.belvilin.rigvision.data.AAlertCheckedItem
import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem
import com.belvilin.rigvision.data.AAlertsListItem
import com.belvilin.rigvision.data.AAllowableActivityCode
import com.belvilin.rigvision.data.AAllowableOperation
import com.belvilin.rigvision.data.AAllowableOperationsItem
import com.belvilin.rigvision.data.AAllowableStatusValue
import com.belvilin.rigvision.data.AUserAlertCheckboxItem
import com.belvilin.rigvision.data.AUserAlertItem
import com.belvilin.rigvision.data.AWellAlert
import com.belvilin.rigvision.data.AWellAlertIncludedOrExcludedWell
import com.belvilin.rigvision.data.AWellAlertParameter
import com.belvilin.rigvision.data.AWellAlertRule
import com.belvilin.rigvision.data.AWellAlertRuleSet
import com.belvilin.rigvision.data.AWellAlertTargetType
import com.belvilin.rigvision.data.AWellAlertsItem
import com.belvilin.rigvision.data.api.AAlertDeleteRequest
import com.belvilin.rigvision.data.api.AAlertToggleRequest
import comparators.StatusComparator
import extensions.notifyObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import listitems.AlertsListItemType
import sorting.ListComparator
import java.util.TreeMap
import kotlin.coroutines.CoroutineContext

/**
 * Every coroutine this class launches runs in viewModelScope on dispatcher, so clearing the view
 * model cancels pending loads. In the code here, currentSession supplies only the wells filter's
 * company id.
 */
class AAlertsViewModel(
    val dispatcher: CoroutineContext,
    val apiService: ApiService,
    val currentSession: LoginPreferences
) : ViewModel() {
    @JvmField
    var selectedActivityCode: AAllowableActivityCode? = null
    var isEditMode = false
    var selectedValueId: Int? = null
    /**
     * selectedWellName, selectedWellNumber and selectedRigName label the single-well group that
     * loadAlertWells builds; a null becomes an empty string there.
     */
    var selectedWellName: String? = null
    var selectedWellNumber: String? = null
    var selectedRigName: String? = null
    // The well whose alerts the screen shows (its navigation argument); null for all wells
    var selectedWellId: Int? = null
    var allowableOperations: ArrayList<*>? = null
    var alertParameters: ArrayList<*>? = null
    /**
     * Filled by the first successful loadWellAlertTargetDetails; later calls reuse it while it is
     * non-null instead of asking the server again.
     */
    var targetTypes: ArrayList<AWellAlertTargetType>? = null
    /**
     * Filled by the first successful loadUserAlertDetails and reused the same way while non-null.
     */
    var userAlerts: ArrayList<AUserAlertItem>? = null
    /**
     * When true, loadAllAlertWells sends its second and third request flags as false instead of
     * true.
     */
    var restrictedMode = false
    /**
     * Word put between an all-wells alert's well names and its excluded wells' names in
     * updateListItems; only handleResult sets it, and only with a non-null argument.
     */
    var exceptText: String? = null
    /**
     * Status title of the single-well group that loadAlertWells builds; handleResult updates it
     * only when given a non-null value.
     */
    var defaultWellStatus: String? = null
    /**
     * Id of the first well from the first successful wells load; loadWellsInfo sets it only while
     * it is null, so later loads keep it. setupToCreateNewAlert attaches a new alert to this well.
     */
    var defaultMasterWellId: Int? = null
    var isDirty = false
    var parameterIndex = 0
    var operationIndex = 0
    var statusIndex = 0
    var stepIndex = 0
    @JvmField
    var selectedAlert: AAlertsListItem? = null
    /**
     * The wells context the editor was opened in, set by loadWellAlertDetails and
     * setupToCreateNewAlert. updateAlertWellsList reads it to choose between included and excluded
     * ids, and it checks no row under ALL_WELLS.
     */
    var cardinality: Cardinality? = null
    var fromStatusValue: AAllowableStatusValue? = null
    var toStatusValue: AAllowableStatusValue? = null

    // Alert editor members that the alert states (app/alerts/state) read and write as fields.
    // Panels of the editor that have no is*Visible flag below:
    @JvmField val newWellVisible = K_2(false)
    @JvmField val activityCodeVisible = K_2(false)
    @JvmField val wellStatusVisible = K_2(false)
    @JvmField val wellUptimeVisible = K_2(false)
    // Wells choice: 0 all wells, 1 some wells, 2 all wells except
    @JvmField var optionSelection = 0
    // Repeat choice (0 always, 1 once) and cooldown choice (0 none, 1 minutes in cooldownText)
    @JvmField var firstChoice = 0
    @JvmField var secondChoice = 0
    // Job that leaving a step cancels
    @JvmField var pendingJob: Job? = null
    // Saving an alert of several wells keeps it one alert even when only some wells are checked
    @JvmField var useSingleAlert = false
    // Allowable operations of the chosen parameter, with the parameter's unit
    @JvmField val allowableOpsLabel = K_2<Pair<AAllowableOperationsItem, String>?>(null)
    @JvmField val firstCriteriaEnabled = K_2(false)
    @JvmField val secondCriteriaEnabled = K_2(false)
    // Alert parameters per master well id
    @JvmField val parameterCache = mutableMapOf<Int, ArrayList<AWellAlertParameter>>()
    // Allowable values of the chosen parameter and the index picked among them
    @JvmField val operationList = K_2<ArrayList<AAllowableOperation>?>(null)
    @JvmField val selectedOperationIndex = K_2<Int?>(null)
    @JvmField val selectedTargetType = K_2<AWellAlertTargetType?>(null)
    // Targets of the checked user alerts, offered for adding to the alert
    @JvmField val builtTargets = K_2<ArrayList<AAlertNotificationTargetCheckedItem>>(arrayListOf())
    // Members the alert handlers (app/alerts/handlers) read and write.
    // Allowable activity codes per master well id
    @JvmField val activityCodesByWell = mutableMapOf<Int, ArrayList<AAllowableActivityCode>>()
    // Allowable status values (well status alerts) and uptime status values (uptime alerts)
    @JvmField var allowableStatusValues: ArrayList<AAllowableStatusValue>? = null
    @JvmField var uptimeAllowableValues: ArrayList<AAllowableStatusValue>? = null
    // Labels offered by the editor's spinners; each list starts with its prompt text
    @JvmField val parameterNames = K_2<ArrayList<String>?>(null)
    @JvmField val activityCodeNames = K_2<ArrayList<String>?>(null)
    @JvmField val statusValueNames = K_2<ArrayList<String>?>(null)
    @JvmField val uptimeValueNames = K_2<ArrayList<String>?>(null)
    @JvmField val operationNames = K_2<ArrayList<String>?>(null)
    @JvmField val suggestedName = K_2<String?>(null)
    @JvmField val hasCheckedTargets = K_2(false)
    // The saved alert's criteria are put into the editor once; later parameter changes clear them
    @JvmField var prefillDone = false
    @JvmField var lastParameterPosition = 0


    /**
     * Only setState writes this flow in the code here, which keeps it equal to state; assigning
     * state directly does not reach uiState collectors.
     */
    val mutableUiState = MutableStateFlow<AlertsState>(ReadyState.INSTANCE)
    val cachedOperations: MutableMap<String, Any> = mutableMapOf()
    val cachedStatusValues: MutableMap<String, Any> = mutableMapOf()

    // Well id -> (well name and number, rig name)
    val wellLabels: MutableMap<Int, Pair<String, String>> = mutableMapOf()
    val _isLoading = K_2(true)
    val _alertsListItems = MutableLiveData<ArrayList<AAlertsListItem>>(arrayListOf())
    val _checkedWells = K_2<ArrayList<AAlertCheckedItem>>(arrayListOf())
    val _deleteWells = K_2<ArrayList<AAlertCheckedItem>>(arrayListOf())
    val _alertWells = K_2<ArrayList<AAlertCheckedItem>>(arrayListOf())
    val _wellsSelection = MutableLiveData<ArrayList<AAlertCheckedItem>>(arrayListOf())
    val _selectedParameterId = MutableLiveData<Int?>(null)
    val selectedOperationId = MutableLiveData<Int?>(null)
    val _selectedStatusId = MutableLiveData<Int?>(null)
    val _selectedActivityId = MutableLiveData<Int?>(null)
    val _selectedTargetTypeId = MutableLiveData<Int?>(null)
    val _selectedUserAlertId = MutableLiveData<Int?>(null)
    val _targetTypeNames = K_2<ArrayList<String>?>(null)
    val _userAlertItems = K_2<ArrayList<AUserAlertCheckboxItem>>()
    val _isTargetSelectionHidden = K_2(true)
    val _notificationTargets = K_2<ArrayList<AAlertNotificationTargetCheckedItem>>(arrayListOf())
    val _filteredAlerts = MutableLiveData<ArrayList<AAlertsListItem>>(arrayListOf())
    val _showEmptyState = MutableLiveData(false)
    val _searchText = MutableLiveData("")
    val _errorMessage = MutableLiveData<String?>(null)
    /**
     * Raw well-alert groups from the last successful load, which updateListItems turns into the
     * display list. Both loaders clear it before filling it, so it holds one load's data.
     */
    val wellAlertsItems = arrayListOf<AWellAlertsItem>()
    /**
     * The current screen state; change it through setState so the exit and entry hooks run and
     * uiState follows.
     */
    @JvmField var state: AlertsState = ReadyState.INSTANCE
    @JvmField
    var previousState: AlertsState = ReadyState.INSTANCE
    val isListVisible = MutableLiveData(true)
    val isDetailsVisible = K_2(false)
    val isNameEditVisible = K_2(false)
    val isNoteEditVisible = K_2(false)
    val isWellsEditVisible = K_2(false)
    val isTargetsEditVisible = K_2(false)
    val isRulesEditVisible = K_2(false)
    val isRepeatEditVisible = K_2(false)
    val isCooldownEditVisible = K_2(false)
    val isDeleteVisible = MutableLiveData(false)
    val isSaveEnabled = MutableLiveData(false)
    val repeatAlways = K_2(true)
    val repeatOnce = K_2(false)
    val noCooldown = K_2(true)
    val hasCooldown = K_2(false)
    val allWellsSelected = K_2(false)
    val someWellsSelected = K_2(false)
    val allWellsExceptSelected = K_2(false)
    val alertType1Selected = K_2(true)
    val alertType5Selected = K_2(false)
    val alertType2Selected = K_2(false)
    val alertType3Selected = K_2(false)
    val alertType4Selected = K_2(false)
    val uiState: StateFlow<AlertsState> = mutableUiState.asStateFlow()
    /**
     * Takes stepIndex's value (0) when the view model is built; later writes to stepIndex do not
     * change it, so cleanEditState resets both.
     */
    val step = K_2(stepIndex)
    // The rule page's parameter position is the step that stepObserver follows and cleanEditState resets
    @JvmField
    val parameterPosition = step
    val operationPosition = K_2(0)
    val statusPosition = K_2(0)
    val activityPosition = K_2(0)
    val targetTypePosition = K_2(0)
    val showValueError = MutableLiveData(false)
    val showTargetError = MutableLiveData(false)
    val showType4Options = K_2(false)
    val showType3Options = K_2(false)
    val valueText = K_2("")
    val secondValueText = K_2("")
    @JvmField
    val noteText = K_2("")
    val thresholdText = K_2("")
    val durationText = K_2("")
    val targetText = K_2("")
    val cooldownText = K_2("")
    val nameText = K_2("")

    /**
     * These names hold the same objects as their underscore fields, not copies, so a value set
     * through either name is seen through both.
     */
    val deleteWells = _deleteWells
    val alertWells = _alertWells
    val wellsSelection = _wellsSelection
    @JvmField
    val isLoading = _isLoading
    val alertsListItems = _alertsListItems
    val checkedWells = _checkedWells
    val isTargetSelectionHidden = _isTargetSelectionHidden
    val notificationTargets = _notificationTargets
    val filteredAlerts = _filteredAlerts
    val showEmptyState = _showEmptyState
    val selectedParameterId = _selectedParameterId
    val selectedStatusId = _selectedStatusId
    val selectedActivityId = _selectedActivityId
    val selectedTargetTypeId = _selectedTargetTypeId
    val selectedUserAlertId = _selectedUserAlertId
    val targetTypeNames = _targetTypeNames
    @JvmField
    val userAlertItems = _userAlertItems
    /** _isLoading, under the names the alert screen's handlers and bindings raise it by */
    @JvmField
    val loading = _isLoading
    @JvmField
    val loadingLive = _isLoading
    /** _userAlertItems, under the names the user-alert list and its dialog read it by */
    @JvmField
    val userAlertCheckboxes = _userAlertItems
    @JvmField
    val checkboxItems = _userAlertItems
    val searchText = _searchText
    val errorMessage = _errorMessage

    /**
     * Type number last chosen through setAlertType; it starts at 1, matching alertType1Selected's
     * initial true.
     */
    @JvmField
    var selectedAlertType = 1

    /**
     * Each observer gets this view model and a number. init attaches each one to exactly one
     * field, and onCleared detaches it from that same field, so a new observer must be added to
     * both lists with the same field.
     */
    val alertType1Observer = AlertsObserver(this, 0)
    val alertType5Observer = AlertsObserver(this, 2)
    val alertType2Observer = AlertsObserver(this, 4)
    val alertType3Observer = AlertsObserver(this, 5)
    val alertType4Observer = AlertsObserver(this, 6)
    val allWellsObserver = AlertsObserver(this, 7)
    val someWellsObserver = AlertsObserver(this, 8)
    val allWellsExceptObserver = AlertsObserver(this, 9)
    val repeatAlwaysObserver = AlertsObserver(this, 10)
    val repeatOnceObserver = AlertsObserver(this, 12)
    val noCooldownObserver = AlertsObserver(this, 11)
    val hasCooldownObserver = AlertsObserver(this, 13)
    val stepObserver = AlertsObserver(this, 14)
    val selectedOperationObserver = AlertsObserver(this, 15)
    val operationPositionObserver = AlertsObserver(this, 16)
    val statusPositionObserver = AlertsObserver(this, 17)
    val activityPositionObserver = AlertsObserver(this, 18)
    val targetTypePositionObserver = AlertsObserver(this, 19)
    val notificationTargetsObserver = AlertsObserver(this, 20)
    val thresholdTextObserver = AlertsObserver(this, 1)
    val durationTextObserver = AlertsObserver(this, 3)

    /**
     * The observers are attached here for the whole life of the view model; onCleared detaches
     * them in the same field and observer pairs.
     */
    init {
        alertType1Selected.observeForever(alertType1Observer)
        alertType2Selected.observeForever(alertType2Observer)
        alertType3Selected.observeForever(alertType3Observer)
        alertType5Selected.observeForever(alertType5Observer)
        alertType4Selected.observeForever(alertType4Observer)
        allWellsSelected.observeForever(allWellsObserver)
        someWellsSelected.observeForever(someWellsObserver)
        allWellsExceptSelected.observeForever(allWellsExceptObserver)
        repeatAlways.observeForever(repeatAlwaysObserver)
        repeatOnce.observeForever(repeatOnceObserver)
        noCooldown.observeForever(noCooldownObserver)
        hasCooldown.observeForever(hasCooldownObserver)
        parameterPosition.observeForever(stepObserver)
        operationList.observeForever(selectedOperationObserver)
        operationPosition.observeForever(operationPositionObserver)
        statusPosition.observeForever(statusPositionObserver)
        activityPosition.observeForever(activityPositionObserver)
        _notificationTargets.observeForever(notificationTargetsObserver)
        targetTypePosition.observeForever(targetTypePositionObserver)
        thresholdText.observeForever(thresholdTextObserver)
        durationText.observeForever(durationTextObserver)
    }

    companion object {
        /**
         * Builds a rule for the alert's first rule set from the editor's choices.
         * parameterPosition counts the spinner's prompt entry at position 0, so position 3 reads
         * parameters[2]. operationPosition indexes operations directly, and the stored operator is
         * that operation's id as an Int. The alert needs at least one rule set, and
         * parameterPosition must be at least 1, or the list access throws.
         */
        @JvmStatic
        fun alertsFlow(
            alert: AWellAlert,
            operations: List<AAllowableOperation>,
            parameters: ArrayList<AWellAlertParameter>,
            parameterPosition: Int,
            operationPosition: Int,
            value: String
        ): AWellAlertRule {
            // Parameter positions start at 1
            val parameterIndex = parameterPosition - 1
            return AWellAlertRule(
                ruleSetId = alert.ruleSets[0].id,
                operator = operations[operationPosition].id.toInt(),
                criteria = value,
                criteriaUnit = parameters[parameterIndex].englishUnit,
                parameterId = parameters[parameterIndex].id,
                parameterName = parameters[parameterIndex].paramName,
                formalName = parameters[parameterIndex].formalName
            )
        }

        /**
         * Joins master well id, rig name and well name and number with no separator: id 12, rig
         * "R1" and well "W #3" give "12R1W #3". setWellFromExistingAlert builds its keys in the
         * same order, and the two must match for updateAlertWellsList's lookup to hit.
         */
        @JvmStatic
        fun getWellCompositeKey(item: AAlertCheckedItem): String =
            "${item.masterWellId}${item.rigName}${item.wellNameAndNumber}"

        /**
         * Rebuilds _checkedWells with one unchecked row per known well, then checks the rows found
         * among the selected alert's well ids. isAnyWellExcept takes the excluded ids under
         * ALL_WELLS_EXCEPT and the included ids otherwise, and isAnyWell takes the included ids.
         * With both flags false, or with no selected alert, nothing is checked, and under
         * ALL_WELLS no row is ever checked.
         */
        @JvmStatic
        @JvmOverloads
        fun updateAlertWellsList(
            aModel: AAlertsViewModel,
            isAnyWellExcept: Boolean = false,
            isAnyWell: Boolean = false
        ) {
            aModel._isLoading.setValue(true)
            // Reset the well checkbox list according to the current alert's wells selections
            val listSelectedWells = LinkedHashMap<String, Boolean>()
            aModel.selectedAlert?.let {
                if (isAnyWellExcept) {
                    if (aModel.cardinality == Cardinality.ALL_WELLS_EXCEPT) {
                        aModel.setWellFromExistingAlert(
                            listSelectedWells, it.alertExcludedMasterWellIds
                        )
                    } else {
                        aModel.setWellFromExistingAlert(
                            listSelectedWells, it.alertIncludedMasterWellIds
                        )
                    }
                } else if (isAnyWell) {
                    aModel.setWellFromExistingAlert(
                        listSelectedWells, it.alertIncludedMasterWellIds
                    )
                }
            }
            val newWellCheckedList = arrayListOf<AAlertCheckedItem>()
            for ((masterWellId, label) in aModel.wellLabels) {
                val newWell = AAlertCheckedItem(false, label.first, label.second, masterWellId)
                val wellChecked = listSelectedWells[getWellCompositeKey(newWell)]
                if (wellChecked != null && aModel.cardinality != Cardinality.ALL_WELLS) {
                    newWell.checked = true
                }
                newWellCheckedList.add(newWell)
            }
            aModel._checkedWells.setValue(newWellCheckedList)
            aModel._isLoading.setValue(false)
        }

        // Removes the header rows that have no item rows below them
        @JvmStatic
        fun removeEmptyHeaders(
            headerType: Any?,
            itemType: Any?,
            list: ArrayList<AAlertsListItem>
        ) {
            // Walking from the end, wellSkip counts the item rows seen since the last header. A
            // header with a count of zero is marked; a header with items resets the count. For the
            // types [header, item, header], index 2 is marked, index 1 counts 1 and index 0
            // resets, so only index 2 goes. Rows of any other type neither count nor reset.
            val indices: MutableList<Int> = mutableListOf()
            var wellSkip = 0
            for (idx in (list.size - 1) downTo 0) {
                val type = list[idx].type
                if (type == headerType) {
                    if (wellSkip == 0) {
                        indices.add(idx)
                    } else {
                        wellSkip = 0
                    }
                } else if (type == itemType) {
                    wellSkip++
                }
            }
            // The indices were collected from highest to lowest, so each removal leaves the
            // positions still to be removed unshifted.
            for (idx in indices) {
                list.removeAt(idx)
            }
        }
    }

    // Get and save well info
    suspend fun loadWellsInfo() {
        // A company id of -1 is sent as null instead of the id. A failed call or a null body
        // leaves wellLabels and defaultMasterWellId unchanged.
        val companyId = currentSession.wellsFilter.companyId
        val response = apiService.getWells(if (companyId == -1) null else companyId, true, false, false)
        val wells = response.body()
        if (response.isSuccessful && wells != null) {
            wells.items.forEach {
                if (defaultMasterWellId == null) defaultMasterWellId = it.id
                wellLabels[it.id] = Pair(
                    it.wellNameAndNumber,
                    it.rigName
                )
            }
        }
    }

    /**
     * Builds one group from the selected* fields with defaultWellStatus as its status, so the list
     * shows a single status header and a single sub-header. A failed call leaves wellAlertsItems
     * and the display list as they were.
     */
    suspend fun loadAlertWells(masterWellId: Int) {
        val response = apiService.getWellAlerts(masterWellId)
        val result = response.body()
        if (response.isSuccessful && result != null) {
            wellAlertsItems.clear()
            wellAlertsItems.add(
                AWellAlertsItem(
                    id = masterWellId,
                    wellName = selectedWellName ?: "",
                    wellNumber = selectedWellNumber ?: "",
                    rigName = selectedRigName ?: "",
                    wellStatus = defaultWellStatus ?: "",
                    alerts = result.items
                )
            )
            updateListItems()
        }
    }

    /**
     * Replaces the groups with the server's result, sorts them with ListComparator(12) when there
     * are at least two, and rebuilds the display list. A failure keeps the previous groups.
     */
    suspend fun loadAllAlertWells() {
        val response = apiService.getAllWellAlerts(true, !restrictedMode, !restrictedMode)
        val result = response.body()
        if (response.isSuccessful && result != null) {
            wellAlertsItems.clear()
            wellAlertsItems.addAll(arrayListOf<AWellAlertsItem>().apply { addAll(result.items) })

            if (wellAlertsItems.size > 1) {
                wellAlertsItems.sortWith(ListComparator(12))
            }
            updateListItems()
        }
    }

    /**
     * Posts the spinner labels with text first and then each target type's text, so "Choose" with
     * types A and B gives ["Choose", "A", "B"]. A failed first fetch posts nothing and leaves
     * targetTypes null, so the next call asks the server again.
     */
    suspend fun loadWellAlertTargetDetails(text: String) {
        val textList = arrayListOf(text)
        val cachedTypes = targetTypes
        if (cachedTypes != null) {
            _targetTypeNames.postValue(
                textList.apply { addAll(cachedTypes.map { it.text }) }
            )
        } else {
            val response = apiService.getAlertTargetTypes()
            val result = response.body()
            if (response.isSuccessful && result != null) {
                val types = arrayListOf<AWellAlertTargetType>().apply { addAll(result.items) }
                targetTypes = types
                _targetTypeNames.postValue(
                    textList.apply { addAll(types.map { it.text }) }
                )
            }
        }
    }

    /**
     * Sets one new AUserAlertCheckboxItem per user alert on every call, so each call yields a
     * fresh set of checkbox items.
     */
    suspend fun loadUserAlertDetails() {
        val cachedAlerts = userAlerts
        if (cachedAlerts != null) {
            _userAlertItems.setValue(
                arrayListOf<AUserAlertCheckboxItem>().apply {
                    addAll(
                        cachedAlerts.map { AUserAlertCheckboxItem(it) }
                    )
                }
            )
        } else {
            val response = apiService.getUserAlerts()
            val result = response.body()
            if (response.isSuccessful && result != null) {
                val alerts = arrayListOf<AUserAlertItem>().apply { addAll(result.items) }
                userAlerts = alerts
                _userAlertItems.setValue(
                    arrayListOf<AUserAlertCheckboxItem>().apply {
                        addAll(
                            alerts.map { AUserAlertCheckboxItem(it) }
                        )
                    }
                )
            }
        }
    }

    /**
     * isActive is the alert's state before the toggle: an inactive alert is enabled and an active
     * one disabled, for the given master well only. Only on success with a body is the first row
     * with both the same alertId and the same master well set to !isActive; rows with null ids
     * never match. Observers are then notified, since the row changed in place.
     */
    suspend fun toggleAlertState(alertId: Int, masterWellId: Int, isActive: Boolean) {
        val response = if (!isActive) {
            apiService.enableAlert(alertId, AAlertToggleRequest(listOf(masterWellId)))
        } else {
            apiService.disableAlert(alertId, AAlertToggleRequest(listOf(masterWellId)))
        }
        if (response.isSuccessful) {
            response.body()?.let {
                _alertsListItems.value?.let { alertList ->
                    for (alert in alertList) {
                        if ((alert.alertId != null && alert.alertId == alertId) &&
                            (alert.alertsMasterWellId != null && alert.alertsMasterWellId == masterWellId)
                        ) {
                            alert.alertActive = !isActive
                            break
                        }
                    }
                    notifyAlertsListChanged() // Update display list (mute and unmute alert)
                }
            }
        }
    }

    /**
     * This method raises the loading flag and nothing in it lowers it. The completion handler runs
     * when the job ends, whether normally, by failure or by cancellation.
     */
    fun loadSingleWellAlerts(masterWellId: Int) {
        _isLoading.setValue(true)
        viewModelScope.launch(dispatcher) {
            loadAlertWells(masterWellId)
        }.invokeOnCompletion(AlertsErrorHandler(this, 8))
    }

    /**
     * Exactly one of the three flags becomes true: all wells except, all wells, or some wells for
     * any other cardinality such as ONE_WELL. ALL_WELLS also unchecks every well row first, and
     * immediate picks setValue over postValue.
     */
    fun selectWells(cardinality: Cardinality, immediate: Boolean) {
        val isAnyWellExcept = cardinality == Cardinality.ALL_WELLS_EXCEPT
        val isAnyWell = cardinality == Cardinality.ALL_WELLS
        if (isAnyWell) resetAllAlertWellsListCheck()
        if (immediate) {
            allWellsExceptSelected.setValue(isAnyWellExcept)
            allWellsSelected.setValue(isAnyWell)
            someWellsSelected.setValue(!isAnyWellExcept && !isAnyWell)
        } else {
            allWellsExceptSelected.postValue(isAnyWellExcept)
            allWellsSelected.postValue(isAnyWell)
            someWellsSelected.postValue(!isAnyWellExcept && !isAnyWell)
        }
    }

    // immediate: set the values right away instead of posting them
    fun selectAlertTypeOptions(alertType: Int?, immediate: Boolean) {
        // At most one of the five flags ends true: 3 sets only alertType3Selected, and null or a
        // number outside 1 to 5 clears all five.
        if (immediate) {
            alertType1Selected.setValue(alertType == 1)
            alertType5Selected.setValue(alertType == 5)
            alertType2Selected.setValue(alertType == 2)
            alertType3Selected.setValue(alertType == 3)
            alertType4Selected.setValue(alertType == 4)
        } else {
            alertType1Selected.postValue(alertType == 1)
            alertType5Selected.postValue(alertType == 5)
            alertType2Selected.postValue(alertType == 2)
            alertType3Selected.postValue(alertType == 3)
            alertType4Selected.postValue(alertType == 4)
        }
    }

    // Build the display list grouped by well status, then by well
    fun updateListItems() {
        // The list has one STATE_HEADER per well status in StatusComparator order, one SUB_HEADER
        // per well such as "Rig A - Well #2", and one ITEM_DETAILS row per alert in
        // ListComparator(10) order. With no groups an empty list is posted, and posting lets this
        // run off the main thread.
        val list = arrayListOf<AAlertsListItem>()
        if (wellAlertsItems.size > 0) {
            val itemsByStatus = wellAlertsItems.groupBy { it.wellStatus }
            val sortedItems = TreeMap<String, List<AWellAlertsItem>>(StatusComparator(this, 1))
            sortedItems.putAll(itemsByStatus)
            for ((status, items) in sortedItems) {
                list.add(AAlertsListItem(type = AlertsListItemType.STATE_HEADER, stateTitle = status))
                for (item in items) {
                    list.add(
                        AAlertsListItem(
                            type = AlertsListItemType.SUB_HEADER,
                            rigWellNameAndNumber = item.rigName + " - " + item.wellName + " #" + item.wellNumber
                        )
                    )
                    for (alert in item.alerts.sortedWith(ListComparator(10))) {
                        alert.includedWells.size
                        val masterWellId = item.id
                        // The alert is inactive for this well when the well is among its disabled wells
                        val isActive = !alert.hasDisabledWells ||
                            alert.includedWells.none { it.masterWellId == masterWellId && it.isDisabled }
                        // For an all-wells alert with exclusions, the excluded names are appended
                        // after exceptText, so "All wells" gives "All wells except W1, W2". A null
                        // excluded name adds an empty entry, and nothing is appended while
                        // exceptText is null.
                        var wellNamesLong = alert.wellNamesLong
                        if (alert.isAllWells && alert.excludedWells.isNotEmpty()) {
                            val exceptText = this.exceptText
                            if (exceptText != null) {
                                val excludedNames = alert.excludedWells.joinToString(", ") { it.name ?: "" }
                                wellNamesLong = wellNamesLong + " " + exceptText + " " + excludedNames
                            }
                        }
                        if (wellNamesLong == null) {
                            wellNamesLong = ""
                        }
                        list.add(
                            AAlertsListItem(
                                type = AlertsListItemType.ITEM_DETAILS,
                                alertsMasterWellId = item.id,
                                alertId = alert.id,
                                alertName = alert.name,
                                alertActive = isActive,
                                alertType = alert.alertType,
                                associatedWells = wellNamesLong,
                                alertIsOneShot = alert.isOneShot,
                                alertIncludedMasterWellIds = alert.includedWells.map { it.masterWellId },
                                alertExcludedMasterWellIds = alert.excludedWells.map { it.masterWellId },
                                allWellsFlag = alert.isAllWells,
                                alertTargets = ArrayList(alert.targets),
                                wellAlertOriginal = alert,
                                wellName = item.wellName,
                                wellNumber = item.wellNumber,
                                rigName = item.rigName
                            )
                        )
                    }
                }
            }
        }
        _alertsListItems.postValue(list)
    }

    /** Loads the allowable operations of the parameter at index in the well's cached parameters. */
    fun selectParameter(index: Int) {
        viewModelScope.launch(dispatcher) {
            LoadAllowableOperations(this@AAlertsViewModel, index)()
        }
    }

    /**
     * Writes the type to the edited copy, when one exists, and to selectedAlertType.
     */
    fun setAlertType(value: Int) {
        selectedAlert?.wellAlertCopy?.alertType = value
        selectedAlertType = value
    }

    /**
     * Copies the checked rows of _checkedWells into the alert. isAllWells takes priority and
     * empties both lists. Otherwise each checked well is appended, with id 0 and not disabled, to
     * the included or the excluded wells; entries already there are kept. Then the other list is
     * emptied and isAllWells is set, so checked wells 4 and 9 with isIncluded false give an
     * all-wells alert that excludes 4 and 9.
     */
    fun applyWellSelection(alert: AWellAlert, isIncluded: Boolean, isAllWells: Boolean) {
        if (isAllWells) {
            alert.isAllWells = true
            alert.includedWells = ArrayList()
            alert.excludedWells = ArrayList()
            return
        }
        for (item in _checkedWells.value ?: ArrayList()) {
            if (item.checked) {
                val well = AWellAlertIncludedOrExcludedWell(
                    0,
                    item.wellNameAndNumber,
                    masterWellId = item.masterWellId,
                    rigName = item.rigName,
                    isDisabled = false
                )
                if (isIncluded) {
                    (alert.includedWells as MutableList).add(well)
                } else {
                    (alert.excludedWells as MutableList).add(well)
                }
            }
        }
        if (isIncluded) {
            alert.isAllWells = false
            alert.excludedWells = ArrayList()
        } else {
            alert.isAllWells = true
            alert.includedWells = ArrayList()
        }
    }

    /**
     * Detaches exactly the observers that init attached, each from the same field.
     */
    public override fun onCleared() {
        alertType1Selected.removeObserver(alertType1Observer)
        alertType2Selected.removeObserver(alertType2Observer)
        alertType3Selected.removeObserver(alertType3Observer)
        alertType5Selected.removeObserver(alertType5Observer)
        alertType4Selected.removeObserver(alertType4Observer)
        allWellsSelected.removeObserver(allWellsObserver)
        someWellsSelected.removeObserver(someWellsObserver)
        allWellsExceptSelected.removeObserver(allWellsExceptObserver)
        repeatAlways.removeObserver(repeatAlwaysObserver)
        repeatOnce.removeObserver(repeatOnceObserver)
        noCooldown.removeObserver(noCooldownObserver)
        hasCooldown.removeObserver(hasCooldownObserver)
        parameterPosition.removeObserver(stepObserver)
        operationList.removeObserver(selectedOperationObserver)
        operationPosition.removeObserver(operationPositionObserver)
        statusPosition.removeObserver(statusPositionObserver)
        activityPosition.removeObserver(activityPositionObserver)
        _notificationTargets.removeObserver(notificationTargetsObserver)
        targetTypePosition.removeObserver(targetTypePositionObserver)
        thresholdText.removeObserver(thresholdTextObserver)
        durationText.removeObserver(durationTextObserver)
    }

    /**
     * Apart from isEditMode, selectedAlert, isDirty, useSingleAlert, stepIndex and the targets,
     * everything here is posted, so code that reads these LiveData right after this call still sees
     * the old values.
     */
    fun cleanEditState() {
        showType4Options.postValue(false)
        showType3Options.postValue(false)
        isEditMode = false
        this.selectedAlert = null
        isDirty = false
        useSingleAlert = false
        // Resetting step also resets parameterPosition, since both names hold one object.
        step.postValue(0)
        this.noCooldown.postValue(true)
        this.hasCooldown.postValue(false)
        this.repeatAlways.postValue(true)
        this.repeatOnce.postValue(false)
        this.allWellsSelected.postValue(false)
        this.allWellsExceptSelected.postValue(false)
        this.someWellsSelected.postValue(false)
        this.alertType1Selected.postValue(true)
        this.alertType5Selected.postValue(false)
        this.alertType2Selected.postValue(false)
        this.alertType3Selected.postValue(false)
        this.alertType4Selected.postValue(false)
        operationPosition.postValue(0)
        activityPosition.postValue(0)
        targetTypePosition.postValue(0)
        statusPosition.postValue(0)
        stepIndex = 0
        targetText.postValue("")
        thresholdText.postValue("")
        durationText.postValue("")
        cooldownText.postValue("")
        valueText.postValue("")
        secondValueText.postValue("")
        firstCriteriaEnabled.postValue(false)
        secondCriteriaEnabled.postValue(false)
        nameText.postValue("")
        noteText.postValue("")
        showValueError.postValue(false)
        showTargetError.postValue(false)
        // The targets list is emptied in place without a notify, so its observers see the change
        // at the next notify or set.
        _notificationTargets.value?.clear()
    }

    /**
     * The order of steps matters. The old state's onExit runs while state still points to it and
     * receives the new state; the new state's onEnter then runs with the old one. The flow is
     * updated last, and a state equal to the flow's current value is not emitted again, though
     * both hooks still run.
     */
    fun setState(newState: AlertsState) {
        previousState = state
        previousState.onExit(this, newState)
        state = newState
        newState.onEnter(this, previousState)
        mutableUiState.value = newState
    }

    /** A dialog of the alerts screen was closed without a choice: the state's cancel step. */
    fun onDialogCancelled() {
        // A null result from onCancel keeps the current state.
        state.onCancel()?.let { newState ->
            setState(newState)
        }
    }

    /**
     * The rows are unchecked in place, so notifyObserver is called to pass the change to the
     * list's observers.
     */
    fun resetAllAlertWellsListCheck() {
        _checkedWells.value?.let {
            for (well in it) {
                well.checked = false
            }
        }
        _checkedWells.notifyObserver()
    }

    /**
     * No request is made when the row has no alertId. After a successful delete, the whole list is
     * reloaded through loadAllAlertWells.
     */
    fun deleteAlert(alertItem: AAlertsListItem, isDeletePerWell: Boolean) {
        _isLoading.setValue(true)
        viewModelScope.launch(dispatcher) {
            val alertId = alertItem.alertId
            if (alertId != null && requestAlertDelete(alertId, isDeletePerWell)) {
                loadAllAlertWells()
            }
        }.invokeOnCompletion(AlertsErrorHandler(this, 0))
    }

    /**
     * A per-well delete sends the ids of the checked rows of _deleteWells, deduplicated in
     * first-seen order, so checked 5, 5 and 8 give [5, 8]. Otherwise, or when no row is checked,
     * an empty list is sent. Success needs both a successful response and a non-null body.
     */
    suspend fun requestAlertDelete(alertId: Int, isDeletePerWell: Boolean): Boolean {
        var masterWellIds: List<Int> = emptyList()
        if (isDeletePerWell) { // Get all the selected wells ids
            _deleteWells.value?.let { list ->
                val idsSet: MutableSet<Int> = LinkedHashSet()
                for (well in list) {
                    if (well.checked) idsSet.add(well.masterWellId)
                }
                masterWellIds = idsSet.toList()
            }
        }

        val response = apiService.deleteAlert(alertId, AAlertDeleteRequest(masterWellIds))
        return response.isSuccessful && response.body() != null
    }

    /**
     * Every target is unchecked and its checkbox hidden, then the whole selection area is hidden.
     */
    fun cancelCheckboxSelections() {
        _notificationTargets.value?.let {
            for (target in it) {
                target.checkboxHidden = true
                target.checked = false
            }
        }
        _notificationTargets.notifyObserver()
        _isTargetSelectionHidden.setValue(true)
    }

    /**
     * cleanEditState posts first so the alert's own values posted below win. The editor works on a
     * clone in wellAlertCopy, and wellAlertOriginal stays as loaded. ONE_WELL checks the alert's
     * included wells and selects some wells, NEW_WELL_ALL rebuilds the rows unchecked, and any
     * other context leaves _checkedWells as it was. Only type 1 alerts load the repeat choice, and
     * their cooldown only when not one-shot.
     */
    fun loadWellAlertDetails(alert: AAlertsListItem, context: Cardinality?) {
        // Reset selections from previous alert
        cleanEditState()
        selectAlertTypeOptions(alert.alertType, false)

        // Clone alert for editing
        alert.wellAlertCopy = alert.wellAlertOriginal?.clone()

        // Select alert to edit and from which component calls
        selectedAlert = alert
        cardinality = context

        // Reset wells selection lists
        updateCheckedWellList(alert, _alertWells)

        // Reset targets selection list
        _isLoading.setValue(true)
        val targetCheckedItems = arrayListOf<AAlertNotificationTargetCheckedItem>()
        alert.alertTargets?.forEach { targetRule ->
            targetCheckedItems.add(
                AAlertNotificationTargetCheckedItem(target = targetRule)
            )
        }
        _notificationTargets.setValue(targetCheckedItems)
        _isLoading.setValue(false)

        val singleWell = context == Cardinality.ONE_WELL
        val anyWell = context == Cardinality.NEW_WELL_ALL

        if (singleWell) {
            updateAlertWellsList(this, isAnyWell = true)
            selectWells(Cardinality.ONE_WELL, false)
        } else if (anyWell) {
            updateAlertWellsList(this)
        }

        alert.wellAlertOriginal?.let {
            // Posted after cleanEditState's empty posts, so the stored note and name stay
            noteText.postValue(it.note ?: "")
            nameText.postValue(it.name ?: "")
            if (alert.alertType == 1) {
                repeatAlways.postValue(!it.isOneShot)
                repeatOnce.postValue(it.isOneShot)
                if (!it.isOneShot) {
                    val isInCoolDown = it.cooldown != null
                    noCooldown.postValue(!isInCoolDown)
                    hasCooldown.postValue(isInCoolDown)
                    if (isInCoolDown) cooldownText.postValue(it.cooldown.toString())
                }
            }
        }

        if (alert.alertType == 4) showType4Options.postValue(true)
        if (alert.alertType == 3) showType3Options.postValue(true)

        // onFlagChanged receives true only for ONE_WELL and NEW_WELL_ALL; a null result keeps the
        // state.
        state.onFlagChanged(singleWell || anyWell)?.let { newState ->
            setState(newState)
        }
    }

    /** Opens an alert of the list in the editor, its wells taken as scope (loadWellAlertDetails). */
    fun setWellScope(alert: AAlertsListItem, scope: Cardinality) = loadWellAlertDetails(alert, scope)

    /**
     * The new alert gets one empty rule set, which alertsFlow reads as ruleSets[0], and is tied to
     * defaultMasterWellId (null before any wells load). UNDETERMINED makes updateAlertWellsList
     * build all rows unchecked. All wells is posted after cleanEditState's false, so it ends true,
     * and a null result from onConfirm keeps the state.
     */
    fun setupToCreateNewAlert() {
        cleanEditState()

        val masterWellId = defaultMasterWellId
        val ruleSet = AWellAlertRuleSet(0, 0, ArrayList())
        val wellAlert = AWellAlert(
            targets = arrayListOf(),
            ruleSets = listOf(ruleSet),
            includedWells = arrayListOf(),
            excludedWells = arrayListOf()
        )

        this.selectedAlert = AAlertsListItem( // Init empty new alert
            alertsMasterWellId = masterWellId,
            wellAlertCopy = wellAlert
        )
        cardinality = Cardinality.UNDETERMINED
        updateAlertWellsList(this)
        allWellsSelected.postValue(true)

        state.onConfirm()?.let { newState ->
            setState(newState)
        }
    }

    /** handleResult, as the pull to refresh calls it */
    fun showMessage(exceptText: String?, wellStatus: String?) = handleResult(exceptText, wellStatus)

    /** handleResult, as the periodic reload calls it */
    fun refreshWithProgress(exceptText: String?, wellStatus: String?) = handleResult(exceptText, wellStatus)

    /**
     * Null arguments keep the earlier exceptText and defaultWellStatus. Both loads run one after
     * the other in one coroutine, so wellLabels and defaultMasterWellId are filled before the
     * alert list is rebuilt.
     */
    fun handleResult(exceptText: String?, wellStatus: String?) {
        _isLoading.postValue(true)
        if (exceptText != null) this.exceptText = exceptText
        if (wellStatus != null) defaultWellStatus = wellStatus

        viewModelScope.launch(dispatcher) {
            // Get well info
            loadWellsInfo()
            loadAllAlertWells()
        }.invokeOnCompletion(AlertsErrorHandler(this, 3))
    }

    /**
     * Marks each id that has a label, keyed by id, rig name and well name and number as in
     * getWellCompositeKey. Ids with no label, or a null list, add nothing.
     */
    fun setWellFromExistingAlert(
        listSelectedWells: LinkedHashMap<String, Boolean>, wellIds: List<Int>?
    ) {
        if (wellIds != null) {
            for (masterWellId in wellIds) {
                wellLabels[masterWellId]?.let {
                    listSelectedWells["$masterWellId${it.second}${it.first}"] = true
                }
            }
        }
    }

    /**
     * For an all-wells alert, every known well gets a row except the excluded ids. Otherwise only
     * the included ids that have a label get one, in the alert's order. All rows start unchecked,
     * and a null allWellsFlag leaves wellsLiveData unchanged.
     */
    fun updateCheckedWellList(
        item: AAlertsListItem,
        wellsLiveData: MutableLiveData<ArrayList<AAlertCheckedItem>>
    ) {
        _isLoading.setValue(true)
        val list = arrayListOf<AAlertCheckedItem>()
        val allWellsFlag = item.allWellsFlag
        if (allWellsFlag != null) {
            if (allWellsFlag) {
                val excludedIds = item.alertExcludedMasterWellIds ?: emptyList()
                for ((masterWellId, label) in wellLabels) {
                    if (!excludedIds.contains(masterWellId)) {
                        list.add(AAlertCheckedItem(false, label.first, label.second, masterWellId))
                    }
                }
            } else {
                item.alertIncludedMasterWellIds?.let { includedIds ->
                    for (masterWellId in includedIds) {
                        wellLabels[masterWellId]?.let {
                            list.add(AAlertCheckedItem(false, it.first, it.second, masterWellId))
                        }
                    }
                }
            }
            wellsLiveData.setValue(list)
            _isLoading.setValue(false)
        }
    }

    /**
     * Used after rows of _alertsListItems change in place, as in toggleAlertState, where no set
     * call has run.
     */
    fun notifyAlertsListChanged() {
        _alertsListItems.notifyObserver()
    }
}
