package com.belvilin.rigvision.viewmodels

import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvilin.rigvision.data.AWellTripContinuousDetails
import com.belvilin.rigvision.data.AWellTripStrokeDetails
import com.belvilin.rigvision.data.AWellTripTankDetails
import com.belvilin.rigvision.data.TripTypeCode
import api.RigvisionApi
import app.alerts.state.CurrentSession
import kotlin.coroutines.CoroutineContext

/**
 * Holds details for three trip types. Each load posts its own item plus the shared row and header
 * counts.
 */
class AWellTripDetailsViewModel (val dispatcher: CoroutineContext,
                                 private val apiService: RigvisionApi,

                                 private val currentSession: CurrentSession
                                   ): ViewModel() {


    /**
     * These start as empty instances, so observers see non-null values before any load.
     */
    private val _details = K_2<AWellTripStrokeDetails?>(AWellTripStrokeDetails())
    private val _tankDetails = K_2<AWellTripTankDetails?>(AWellTripTankDetails())
    private val _continuousDetails = K_2<AWellTripContinuousDetails?>(AWellTripContinuousDetails())

    private val _isTankView = MutableLiveData(true)

    /**
     * This count is shared by all three loads, so the last load to finish sets it.
     */
    private val _details_header_max_count = K_2(0)

    private val _currentTypeCode =  MutableLiveData(TripTypeCode.Tank)

    private val _details_data_max_count = K_2(0)


    /** Whether the trip details are loading; the fetch's completion handler clears it. */
    @JvmField val loadingState = androidx.lifecycle.K_2(false)

    val currentTypeCode = _currentTypeCode
    val isTankView = _isTankView
    val details = _details
    val tankDetails = _tankDetails
    val continuousDetails = _continuousDetails
    val details_data_max_count = _details_data_max_count

    val details_header_max_count = _details_header_max_count

    /** The trip table's screen reads the details under these names: details, details_data_max_count, details_header_max_count. */
    @JvmField
    val strokeDetails = _details
    @JvmField
    val rowCountLive = _details_data_max_count
    @JvmField
    val columnCountLive = _details_header_max_count

    /** The session, for the time format the table's rows use. */
    @JvmField
    val settingsStore = currentSession

    /**
     * postValue lets these loads run on any dispatcher.
     */
    suspend fun loadContinuous(wellId: Int, item_id: Int) {
        val report =
            apiService.getTripContinuousDetails(wellId, item_id, TripTypeCode.Continuous)
        // On a failed check or missing body nothing is posted, so the earlier values remain.
        if (report.isSuccessful && report.body() != null) {
            // For example, 12 rows and 5 headers post 12 here and 5 below.
            details_data_max_count.postValue(report.body()!!.item.rowData.size)
            _continuousDetails.postValue(report.body()!!.item)
            details_header_max_count.postValue(report.body()!!.item.headers.size)
        }
    }

    suspend fun loadStroke(wellId: Int, item_id: Int) {
        val report =
            apiService.getTripStrokeDetails(wellId, item_id, TripTypeCode.Stroke)
        if (report.isSuccessful && report.body() != null) {
            details_data_max_count.postValue(report.body()!!.item.rowData.size)
            _details.postValue(report.body()!!.item)
            details_header_max_count.postValue(report.body()!!.item.headers.size)
        }
    }

    suspend fun loadTank(wellId: Int, item_id: Int) {
        val report =
            apiService.getTripTankDetails(wellId, item_id, TripTypeCode.Tank)
        if (report.isSuccessful && report.body() != null) {
            details_data_max_count.postValue(report.body()!!.item.rowData.size)
            _tankDetails.postValue(report.body()!!.item)
            details_header_max_count.postValue(report.body()!!.item.headers.size)
        }
    }
}
