package api

import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.data.ATextScreen
import com.belvilin.rigvision.data.AToolfaceConfig
import com.belvilin.rigvision.data.AWellAlert
import com.belvilin.rigvision.data.AWellAlertToSplit
import com.belvilin.rigvision.data.AWellData
import com.belvilin.rigvision.data.AWellDetails
import com.belvilin.rigvision.data.AWellRealtimeData
import com.belvilin.rigvision.data.TripTypeCode
import com.belvilin.rigvision.data.api.AAlertDeleteRequest
import com.belvilin.rigvision.data.api.AAlertDeleteResponse
import com.belvilin.rigvision.data.api.AAlertSuggestedDisplayNameResponse
import com.belvilin.rigvision.data.api.AAlertToggleRequest
import com.belvilin.rigvision.data.api.AAlertToggleResponse
import com.belvilin.rigvision.data.api.AAlertsAllWellsResponse
import com.belvilin.rigvision.data.api.AAlertsEditResponse
import com.belvilin.rigvision.data.api.AAlertsNotificationsResponse
import com.belvilin.rigvision.data.api.AAlertsSpecificWellResponse
import com.belvilin.rigvision.data.api.AAllowableActivityCodesResponse
import com.belvilin.rigvision.data.api.AAllowableOperationsResponse
import com.belvilin.rigvision.data.api.AAllowableStatusValuesResponse
import com.belvilin.rigvision.data.api.ACompaniesResponse
import com.belvilin.rigvision.data.api.ADeviceRegistrationRequest
import com.belvilin.rigvision.data.api.ADeviceRegistrationResponse
import com.belvilin.rigvision.data.api.AIadcReportFilenameResponse
import com.belvilin.rigvision.data.api.AIadcReportTypesResponse
import com.belvilin.rigvision.data.api.AIadcWellReportDatesResponse
import com.belvilin.rigvision.data.api.AIadcWellReportsResponse
import com.belvilin.rigvision.data.api.AIadcWellsResponse
import com.belvilin.rigvision.data.api.ALogin
import com.belvilin.rigvision.data.api.ALoginResponse
import com.belvilin.rigvision.data.api.APipeTallyResponse
import com.belvilin.rigvision.data.api.ARealtimeDataRequest
import com.belvilin.rigvision.data.api.ARigActivityHistoryResponse
import com.belvilin.rigvision.data.api.ARigActivitySummaryResponse
import com.belvilin.rigvision.data.api.ARalmeTixCreateRequest
import com.belvilin.rigvision.data.api.ARalmeTixItemResponse
import com.belvilin.rigvision.data.api.ARalmeTixSaveResponse
import com.belvilin.rigvision.data.api.AStripChartsResponse
import com.belvilin.rigvision.data.api.AStripChartsTemplatesResponse
import com.belvilin.rigvision.data.api.ATextScreenCreateRequest
import com.belvilin.rigvision.data.api.ATextScreenResponse
import com.belvilin.rigvision.data.api.ATextScreensResponse
import com.belvilin.rigvision.data.api.ATextScreensTemplatesResponse
import com.belvilin.rigvision.data.api.AToolfaceConfigResponse
import com.belvilin.rigvision.data.api.AUserAlertsResponse
import com.belvilin.rigvision.data.api.AWellAlertParameterResponse
import com.belvilin.rigvision.data.api.AWellAlertTargetTypeResponse
import com.belvilin.rigvision.data.api.AWellDepthDataRequest
import com.belvilin.rigvision.data.api.AWellMaxDepthResponse
import com.belvilin.rigvision.data.api.AWellMinMaxTimeResponse
import com.belvilin.rigvision.data.api.AWellNotesResponse
import com.belvilin.rigvision.data.api.AWellParametersResponse
import com.belvilin.rigvision.data.api.AWellSurveysResponse
import com.belvilin.rigvision.data.api.AWellTimeDataRequest
import com.belvilin.rigvision.data.api.AWellTripContinuousDetailsResponse
import com.belvilin.rigvision.data.api.AWellTripStrokeDetailsResponse
import com.belvilin.rigvision.data.api.AWellTripTankDetailsResponse
import com.belvilin.rigvision.data.api.AWellTripsResponse
import com.belvilin.rigvision.data.api.AWellUsersResponse
import com.belvilin.rigvision.data.api.AWellsResponse

import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method is a Kotlin suspend function; Java callers pass the trailing Continuation. Wrapping
 * results in Response means HTTP error codes come back as a value the caller must check with
 * isSuccessful(), while network failures still throw.
 */
interface RigvisionApi {

    // --- Authentication ---
    @POST("api/auth/login")
    suspend fun login(@Body login: ALogin): Response<ALoginResponse>

    // --- Companies ---
    @GET("api/companies")
    suspend fun getCompanies(): Response<ACompaniesResponse>

    // --- Wells ---
    @GET("api/wells")
    suspend fun getWells(@Query("companyId") companyId: Int?, @Query("includeActive") includeActive: Boolean, @Query("includeInactive") includeInactive: Boolean, @Query("includeCompleted") includeCompleted: Boolean): Response<AWellsResponse>

    @GET("api/wells/{well_id}")
    suspend fun getWellDetails(@Path("well_id") wellId: Int): Response<AWellDetails>

    @GET("api/wells/{id}/minmaxtime")
    suspend fun getWellMinMaxTime(@Path("id") wellId: Int): Response<AWellMinMaxTimeResponse>

    @GET("api/wells/{id}/maxdepth")
    suspend fun getWellMaxDepth(@Path("id") wellId: Int): Response<AWellMaxDepthResponse>

    @GET("api/wells/{well_id}/webusers")
    suspend fun getWellUsers(@Path("well_id") wellId: Int): Response<AWellUsersResponse>

    /**
     * This path carries a "v2" segment that the other well endpoints lack.
     */
    @GET("api/wells/v2/{well_id}/parameters")
    suspend fun getWellParameters(@Path("well_id") wellId: Int, @Query("ralmeTixOnly") ralmeTixOnly: Boolean): Response<AWellParametersResponse>

    /**
     * Reads that need a request object use POST so the criteria can travel as a JSON body.
     */
    @POST("api/wells/{id}/realtimedata")
    suspend fun getWellRealtimeData(@Path("id") wellId: Int, @Body request: ARealtimeDataRequest): Response<AWellRealtimeData>

    @POST("api/wells/{id}/timedata")
    suspend fun getWellTimeData(@Path("id") wellId: Int, @Body request: AWellTimeDataRequest): Response<AWellData>

    @POST("api/wells/{id}/depthdata")
    suspend fun getWellDepthData(@Path("id") wellId: Int, @Body request: AWellDepthDataRequest): Response<AWellData>

    /**
     * Depths are sent as longs, while the time variant below takes strings whose format is not
     * checked on this side.
     */
    @GET("api/wells/{id}/depthnotesbyrange")
    suspend fun getDepthNotesByRange(@Path("id") wellId: Int, @Query("minDepth") minDepth: Long, @Query("maxDepth") maxDepth: Long, @Query("includeNotes") includeNotes: Boolean, @Query("includeSurveys") includeSurveys: Boolean): Response<AWellNotesResponse>

    /**
     * minTime and maxTime are passed through verbatim as query strings.
     */
    @GET("api/wells/{id}/timenotesbyrange")
    suspend fun getTimeNotesByRange(@Path("id") wellId: Int, @Query("minTime") minTime: String?, @Query("maxTime") maxTime: String?, @Query("includeNotes") includeNotes: Boolean, @Query("includeSurveys") includeSurveys: Boolean): Response<AWellNotesResponse>

    @GET("api/wells/{id}/toolfaceconfig")
    suspend fun getToolfaceConfig(@Path("id") wellId: Int): Response<AToolfaceConfigResponse>

    @POST("api/wells/{id}/toolfaceconfig/save")
    suspend fun saveToolfaceConfig(@Path("id") wellId: Int, @Body request: AToolfaceConfig): Response<AToolfaceConfigResponse>

    // --- Activity ---
    @GET("api/activity/history")
    suspend fun getRigActivityHistory(@Query("masterWellId") masterWellId: Int, @Query("entireWell") entireWell: Boolean): Response<ARigActivityHistoryResponse>

    @GET("api/activity/summary")
    suspend fun getRigActivitySummary(@Query("masterWellId") masterWellId: Int, @Query("entireWell") entireWell: Boolean): Response<ARigActivitySummaryResponse>

    // --- Pipe Tally ---
    @GET("api/pipetally")
    suspend fun getPipeTally(@Query("masterWellId") masterWellId: Int): Response<APipeTallyResponse>

    // --- Trips ---
    @GET("api/trips/{wellId}/list")
    suspend fun getTripsList(@Path("wellId") wellId: Int): Response<AWellTripsResponse>

    /**
     * These three methods hit the same URL and differ only in the type the JSON is parsed into.
     * The tripType passed must match the method called, or the response shape will not fit the
     * target class. The enum goes through the string converter, which is toString() unless a
     * converter factory supplies one.
     */
    @GET("api/trips/{wellId}/{tripId}")
    suspend fun getTripTankDetails(@Path("wellId") wellId: Int, @Path("tripId") tripId: Int, @Query("tripType") tripType: TripTypeCode): Response<AWellTripTankDetailsResponse>

    /**
     * Same endpoint as getTripTankDetails, parsed as stroke details, so tripType must select the
     * stroke variant.
     */
    @GET("api/trips/{wellId}/{tripId}")
    suspend fun getTripStrokeDetails(@Path("wellId") wellId: Int, @Path("tripId") tripId: Int, @Query("tripType") tripType: TripTypeCode): Response<AWellTripStrokeDetailsResponse>

    /**
     * Same endpoint again, parsed as continuous details, so tripType must select the continuous
     * variant.
     */
    @GET("api/trips/{wellId}/{tripId}")
    suspend fun getTripContinuousDetails(@Path("wellId") wellId: Int, @Path("tripId") tripId: Int, @Query("tripType") tripType: TripTypeCode): Response<AWellTripContinuousDetailsResponse>

    // --- Text Screens ---
    @GET("api/textscreens")
    suspend fun getTextScreens(@Query("masterWellId") masterWellId: Int): Response<ATextScreensResponse>

    /**
     * The raw ResponseBody is returned unparsed and must be closed by the caller to release the
     * connection.
     */
    @POST("api/textscreens/add")
    suspend fun addTextScreen(@Body request: ATextScreenCreateRequest): Response<ResponseBody>

    @GET("api/textscreens/{id}")
    suspend fun getTextScreen(@Path("id") screenId: Int): Response<ATextScreenResponse>

    /**
     * Raw ResponseBody result; the caller reads or closes it.
     */
    @POST("api/textscreens/{id}/save")
    suspend fun saveTextScreen(@Path("id") screenId: Int, @Body screen: ATextScreen): Response<ResponseBody>

    @GET("api/textscreens/templates")
    suspend fun getTextScreenTemplates(): Response<ATextScreensTemplatesResponse>

    // --- Strip Charts ---
    @GET("api/stripcharts")
    suspend fun getStripCharts(@Query("masterWellId") masterWellId: Int): Response<AStripChartsResponse>

    /**
     * Raw ResponseBody result, like addTextScreen.
     */
    @POST("api/stripcharts/add")
    suspend fun addRalmeTix(@Body request: ARalmeTixCreateRequest): Response<ResponseBody>

    /**
     * Strip chart ids are Strings here, while text screen ids are ints. The value is placed into
     * the path segment after URL encoding.
     */
    @GET("api/stripcharts/{id}")
    suspend fun getRalmeTix(@Path("id") ralmeTixId: String?): Response<ARalmeTixItemResponse>

    @POST("api/stripcharts/{id}/save")
    suspend fun saveRalmeTix(@Path("id") ralmeTixId: String?, @Body ralmeTix: ARalmeTix): Response<ARalmeTixSaveResponse>

    @GET("api/stripcharts/templates")
    suspend fun getRalmeTixTemplates(): Response<AStripChartsTemplatesResponse>

    // --- Alerts ---
    @GET("api/alerts")
    suspend fun getUserAlerts(): Response<AUserAlertsResponse>

    /**
     * Same path as getUserAlerts; only the masterWellId query parameter distinguishes the per-well
     * result.
     */
    @GET("api/alerts")
    suspend fun getWellAlerts(@Query("masterWellId") masterWellId: Int): Response<AAlertsSpecificWellResponse>

    @GET("api/alerts/allwells")
    suspend fun getAllWellAlerts(@Query("includeActive") includeActive: Boolean, @Query("includeInactive") includeInactive: Boolean, @Query("includeCompleted") includeCompleted: Boolean): Response<AAlertsAllWellsResponse>

    /**
     * POST, PUT and PATCH on "api/alerts" are three distinct server operations chosen only by the
     * verb. Changing one annotation silently changes which operation runs.
     */
    @POST("api/alerts")
    suspend fun editAlert(@Query("id") id: Int, @Body alert: AWellAlert): Response<AAlertsEditResponse>

    @PUT("api/alerts")
    suspend fun updateAlert(@Query("id") id: Int, @Body alert: AWellAlert): Response<AAlertsEditResponse>

    /**
     * The PATCH call sends both the new id and oldAlertId as query parameters, with the split
     * payload as the body.
     */
    @PATCH("api/alerts")
    suspend fun splitAlert(@Query("id") id: Int, @Query("oldAlertId") oldAlertId: Int, @Body alert: AWellAlertToSplit): Response<AAlertsEditResponse>

    @HTTP(method = "DELETE", path = "api/alerts/{alertId}", hasBody = true)
    suspend fun deleteAlert(@Path("alertId") alertId: Int, @Body request: AAlertDeleteRequest): Response<AAlertDeleteResponse>

    /**
     * Enable and disable share the same request type and differ only by path.
     */
    @POST("api/alerts/wells/enable/{alertId}")
    suspend fun enableAlert(@Path("alertId") alertId: Int, @Body request: AAlertToggleRequest): Response<AAlertToggleResponse>

    @POST("api/alerts/wells/disable/{alertId}")
    suspend fun disableAlert(@Path("alertId") alertId: Int, @Body request: AAlertToggleRequest): Response<AAlertToggleResponse>

    /**
     * This call is paged by startIndex and pageSize. Since wellId is a primitive int it is always
     * sent, and null from and to strings are omitted.
     */
    @GET("api/alerts/notifications")
    suspend fun getAlertNotifications(@Query("startIndex") startIndex: Int, @Query("pageSize") pageSize: Int, @Query("from") from: String?, @Query("to") to: String?, @Query("wellId") wellId: Int): Response<AAlertsNotificationsResponse>

    @POST("api/alerts/registerdevice")
    suspend fun registerDevice(@Body request: ADeviceRegistrationRequest): Response<ADeviceRegistrationResponse>

    @GET("api/alerts/wells/parameters/{masterWellId}")
    suspend fun getAlertParameters(@Path("masterWellId") masterWellId: Int): Response<AWellAlertParameterResponse>

    @GET("api/alerts/target-types")
    suspend fun getAlertTargetTypes(): Response<AWellAlertTargetTypeResponse>

    @GET("api/alerts/allowable-activity-codes/{masterWellId}")
    suspend fun getAllowableActivityCodes(@Path("masterWellId") masterWellId: Int): Response<AAllowableActivityCodesResponse>

    /**
     * Operations depend on both the well in the path and parameterId in the query.
     */
    @GET("api/alerts/allowable-operations/{masterWellId}")
    suspend fun getAllowableOperations(@Path("masterWellId") masterWellId: Int, @Query("parameterId") parameterId: Int): Response<AAllowableOperationsResponse>

    @GET("api/alerts/allowable-status-values")
    suspend fun getAllowableStatusValues(): Response<AAllowableStatusValuesResponse>

    /**
     * This is the uptime-specific variant of the allowable status values endpoint.
     */
    @GET("api/alerts/allowable-status-values/uptime")
    suspend fun getUptimeAllowableStatusValues(): Response<AAllowableStatusValuesResponse>

    /**
     * POST is used because the whole alert is sent as the body to derive the name.
     */
    @POST("api/alerts/wells/suggested-display-name/{masterWellId}")
    suspend fun getSuggestedAlertDisplayName(@Path("masterWellId") masterWellId: Int, @Body alert: AWellAlert): Response<AAlertSuggestedDisplayNameResponse>

    // --- Surveys ---
    @GET("api/surveys/list")
    suspend fun getSurveys(@Query("masterWellId") masterWellId: Int, @Query("startRange") startRange: String?, @Query("pageSize") pageSize: Int, @Query("pageIndex") pageIndex: Int, @Query("sortBy") sortBy: String?, @Query("orderBy") orderBy: String?): Response<AWellSurveysResponse>

    // --- IADC Reports ---
    @GET("api/iadc/recentcompanies")
    suspend fun getRecentCompanies(): Response<ACompaniesResponse>

    @GET("api/iadc/allcompanies")
    suspend fun getAllCompanies(): Response<ACompaniesResponse>

    @GET("api/iadc/recentwells")
    suspend fun getRecentIadcWells(@Query("companyId") companyId: Int): Response<AIadcWellsResponse>

    @GET("api/iadc/allwells")
    suspend fun getAllIadcWells(@Query("companyId") companyId: Int): Response<AIadcWellsResponse>

    /**
     * companyId is an Integer, so passing null drops the query parameter from the URL instead of
     * sending a value.
     */
    @GET("api/iadc/modules")
    suspend fun getIadcReportTypes(@Query("companyId") companyId: Int?): Response<AIadcReportTypesResponse>

    /**
     * The Java parameter is named companyWellId, but it goes out as the "wellId" query key.
     */
    @GET("api/iadc/reportdates")
    suspend fun getIadcReportDates(@Query("wellId") companyWellId: String?): Response<AIadcWellReportDatesResponse>

    @GET("api/iadc/reports")
    suspend fun getIadcReports(@Query("wellId") wellId: String?, @Query("reportDate") reportDate: String?): Response<AIadcWellReportsResponse>

    /**
     * Generation is triggered by a GET; the response type carries a report filename.
     */
    @GET("api/iadc/generatebulk")
    suspend fun generateBulkIadcReports(@Query("companyId") companyId: Int, @Query("reportType") reportType: Int, @Query("reportModuleGUID") reportModuleGUID: String?, @Query("reportDate") reportDate: String?): Response<AIadcReportFilenameResponse>

    /**
     * Single-report generation is keyed by reportGUID and also returns a filename response.
     */
    @GET("api/iadc/generate")
    suspend fun generateIadcReport(@Query("reportGUID") reportGUID: String?, @Query("reportType") reportType: Int): Response<AIadcReportFilenameResponse>

    @Headers("Content-Type: application/octet-stream")
    @GET("api/iadc/getreport")
    suspend fun downloadIadcReport(@Query("filename") filename: String?): ResponseBody
}
