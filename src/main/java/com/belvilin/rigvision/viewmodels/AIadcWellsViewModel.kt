package com.belvilin.rigvision.viewmodels

import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvilin.rigvision.data.AIadcWell
import com.belvilin.rigvision.data.api.AIadcReportType
import api.RigvisionApi
import app.alerts.handlers.loadAllWells
import app.alerts.handlers.loadRecentWells
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AIadcWellsViewModel(val dispatcher: CoroutineContext,
                          val apiService: RigvisionApi): ViewModel() {

    private val _isBusy = K_2(false)
    val isBusy = _isBusy

    private val _failedToLoad = MutableLiveData<MutableList<String>>(mutableListOf())
    val failedToLoad = _failedToLoad


    private val _isFirstLoading = MutableLiveData(true)
    val isFirstLoading = _isFirstLoading

    private val _reportTypes = K_2<List<String>>()
    val reportTypes = _reportTypes


    private val _dateFilter = K_2("")
    private val _isBusyFlow = MutableStateFlow(false)
    private val _typeFilter = K_2(0)
    val typeFilter = _typeFilter
    val isBusyFlow = _isBusyFlow
    private var currentModules: List<AIadcReportType> = emptyList()

    val wellsLive = K_2<ArrayList<AIadcWell>>(ArrayList())
    @JvmField
    val wells = wellsLive

    fun getWells() = wells

    /** The busy flag under the names the wells screen's binding reads and sets. */
    val loading: K_2<Boolean> get() = _isBusy
    val isProcessing: K_2<Boolean> get() = _isBusy

    /** Whether the list shows all the company's wells (else the recent ones); picks the empty text. */
    val textState = K_2(false)
    val isRequested: K_2<Boolean> get() = textState

    /** The wells under the name the screen's binding reads. */
    val items: K_2<ArrayList<AIadcWell>> get() = wellsLive

    /** The summary dialog's report type names (n), selected position (o, also observed as status) and date (p, also reportDate). */
    @JvmField
    val n = _reportTypes
    @JvmField
    val o = _typeFilter
    @JvmField
    val status = _typeFilter
    @JvmField
    val p = _dateFilter
    @JvmField
    val reportDate = _dateFilter

    /** Whether the summary dialog is shown; the screen collects it as wellsFlow. */
    @JvmField
    val dialogShown = _isBusyFlow
    val wellsFlow get() = _isBusyFlow

    /** The report types behind the names, in the same order. */
    val reportModules: List<AIadcReportType> get() = currentModules

    /** The company's recent wells again (the recent tab); a null company counts as 0. */
    fun selectIndex(companyId: Int?) {
        textState.value = false
        loadWells(companyId ?: 0)
    }


    /** Helpers **/
    private suspend fun loadModules(wellId: Int) {
        if (currentModules.isEmpty()) {
            val response = apiService.getIadcReportTypes(wellId)
            if (response.isSuccessful && response.body() != null)
                currentModules = response.body()!!.modules
        }
        // This is posted even when nothing loaded, giving an empty list.
        _reportTypes.postValue(ArrayList(currentModules.map { it.name }))
    }

    /** The company's recent wells (the screen's first list), or all of them; its report types follow. */
    @JvmOverloads
    fun loadWells(companyId: Int, all: Boolean = false) {
        _isBusy.value = true
        viewModelScope.launch(dispatcher) {
            if (all) loadAllWells(companyId) else loadRecentWells(companyId)
        }
    }

    internal suspend fun onWellsLoaded(companyId: Int) {
        loadModules(companyId)
        _isBusy.postValue(false)
    }

    fun loadReportTypes(moduleId: Int){
        // setValue requires the main thread, so callers must be on it. The completion handler uses
        // postValue because it runs on the dispatcher's thread.
        _isBusy.value = true
        _isFirstLoading.value = false
        viewModelScope.launch (dispatcher){
            loadModules(moduleId)
        }.invokeOnCompletion {
            _isBusy.postValue(false)
        }
    }
}
