package com.belvilin.rigvision.viewmodels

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

    private val _isBusy = MutableLiveData(false)
    val isBusy = _isBusy

    private val _failedToLoad = MutableLiveData<MutableList<String>>(mutableListOf())
    val failedToLoad = _failedToLoad


    private val _isFirstLoading = MutableLiveData(true)
    val isFirstLoading = _isFirstLoading

    private val _reportTypes = MutableLiveData<List<String>>()
    val reportTypes = _reportTypes


    private val _dateFilter = MutableLiveData("")
    private val _isBusyFlow = MutableStateFlow(false)
    private val _typeFilter = MutableLiveData(0)
    val typeFilter = _dateFilter
    val isBusyFlow = _isBusyFlow
    private var currentModules: List<AIadcReportType> = emptyList()

    val wellsLive = MutableLiveData<ArrayList<AIadcWell>>(ArrayList())
    val wells = wellsLive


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
