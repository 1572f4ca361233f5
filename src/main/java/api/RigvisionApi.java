/*
 * Declares the HTTP endpoints of a well-monitoring backend as a Retrofit service interface,
 * grouped by area: login, companies, wells and their data, rig activity, pipe tally, trips, text
 * screens, strip charts, alerts, surveys and IADC reports. Retrofit builds an implementation at
 * runtime from the annotations, resolves each relative path against the base URL it is configured
 * with, and uses its converter to turn request objects into bodies and bodies into response
 * objects. Each method takes a trailing Continuation, which is how a Kotlin suspend function looks
 * from Java, so the caller is suspended until the call finishes. Every method except
 * downloadIadcReport yields a Response wrapper, so HTTP errors reach the caller as a status code
 * to check rather than as exceptions.
 */
package api;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertToSplit;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellDetails;
import com.belvilin.rigvision.data.AWellRealtimeData;
import com.belvilin.rigvision.data.TripTypeCode;
import com.belvilin.rigvision.data.api.AAlertDeleteRequest;
import com.belvilin.rigvision.data.api.AAlertDeleteResponse;
import com.belvilin.rigvision.data.api.AAlertSuggestedDisplayNameResponse;
import com.belvilin.rigvision.data.api.AAlertToggleRequest;
import com.belvilin.rigvision.data.api.AAlertToggleResponse;
import com.belvilin.rigvision.data.api.AAlertsAllWellsResponse;
import com.belvilin.rigvision.data.api.AAlertsEditResponse;
import com.belvilin.rigvision.data.api.AAlertsNotificationsResponse;
import com.belvilin.rigvision.data.api.AAlertsSpecificWellResponse;
import com.belvilin.rigvision.data.api.AAllowableActivityCodesResponse;
import com.belvilin.rigvision.data.api.AAllowableOperationsResponse;
import com.belvilin.rigvision.data.api.AAllowableStatusValuesResponse;
import com.belvilin.rigvision.data.api.ACompaniesResponse;
import com.belvilin.rigvision.data.api.ADeviceRegistrationRequest;
import com.belvilin.rigvision.data.api.ADeviceRegistrationResponse;
import com.belvilin.rigvision.data.api.AIadcReportFilenameResponse;
import com.belvilin.rigvision.data.api.AIadcReportTypesResponse;
import com.belvilin.rigvision.data.api.AIadcWellReportDatesResponse;
import com.belvilin.rigvision.data.api.AIadcWellReportsResponse;
import com.belvilin.rigvision.data.api.AIadcWellsResponse;
import com.belvilin.rigvision.data.api.ALogin;
import com.belvilin.rigvision.data.api.ALoginResponse;
import com.belvilin.rigvision.data.api.APipeTallyResponse;
import com.belvilin.rigvision.data.api.ARealtimeDataRequest;
import com.belvilin.rigvision.data.api.ARigActivityHistoryResponse;
import com.belvilin.rigvision.data.api.ARigActivitySummaryResponse;
import com.belvilin.rigvision.data.api.ARalmeTixCreateRequest;
import com.belvilin.rigvision.data.api.ARalmeTixItemResponse;
import com.belvilin.rigvision.data.api.ARalmeTixSaveResponse;
import com.belvilin.rigvision.data.api.AStripChartsResponse;
import com.belvilin.rigvision.data.api.AStripChartsTemplatesResponse;
import com.belvilin.rigvision.data.api.ATextScreenCreateRequest;
import com.belvilin.rigvision.data.api.ATextScreenResponse;
import com.belvilin.rigvision.data.api.ATextScreensResponse;
import com.belvilin.rigvision.data.api.ATextScreensTemplatesResponse;
import com.belvilin.rigvision.data.api.AToolfaceConfigResponse;
import com.belvilin.rigvision.data.api.AUserAlertsResponse;
import com.belvilin.rigvision.data.api.AWellAlertParameterResponse;
import com.belvilin.rigvision.data.api.AWellAlertTargetTypeResponse;
import com.belvilin.rigvision.data.api.AWellDepthDataRequest;
import com.belvilin.rigvision.data.api.AWellMaxDepthResponse;
import com.belvilin.rigvision.data.api.AWellMinMaxTimeResponse;
import com.belvilin.rigvision.data.api.AWellNotesResponse;
import com.belvilin.rigvision.data.api.AWellParametersResponse;
import com.belvilin.rigvision.data.api.AWellSurveysResponse;
import com.belvilin.rigvision.data.api.AWellTimeDataRequest;
import com.belvilin.rigvision.data.api.AWellTripContinuousDetailsResponse;
import com.belvilin.rigvision.data.api.AWellTripStrokeDetailsResponse;
import com.belvilin.rigvision.data.api.AWellTripTankDetailsResponse;
import com.belvilin.rigvision.data.api.AWellTripsResponse;
import com.belvilin.rigvision.data.api.AWellUsersResponse;
import com.belvilin.rigvision.data.api.AWellsResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A declared return type of Object is how a suspend function appears from Java: the real result
 * type is the one inside the Continuation. Primitive int and boolean arguments are always sent.
 * Retrofit leaves a query parameter out when its value is null, so only the Integer parameters,
 * such as companyId in getWells and getIadcReportTypes, can be omitted from the URL.
 */
public interface RigvisionApi {

    // --- Authentication ---
    @POST("api/auth/login")
    Object login(@Body ALogin login, Continuation<? super Response<ALoginResponse>> continuation);

    // --- Companies ---
    @GET("api/companies")
    Object getCompanies(Continuation<? super Response<ACompaniesResponse>> continuation);

    // --- Wells ---
    @GET("api/wells")
    Object getWells(@Query("companyId") Integer companyId, @Query("includeActive") boolean includeActive, @Query("includeInactive") boolean includeInactive, @Query("includeCompleted") boolean includeCompleted, Continuation<? super Response<AWellsResponse>> continuation);

    @GET("api/wells/{well_id}")
    Object getWellDetails(@Path("well_id") int wellId, Continuation<? super Response<AWellDetails>> continuation);

    /**
     * The int id is written into the path as decimal text, so well 42 gives
     * api/wells/42/minmaxtime.
     */
    @GET("api/wells/{id}/minmaxtime")
    Object getWellMinMaxTime(@Path("id") int wellId, Continuation<? super Response<AWellMinMaxTimeResponse>> continuation);

    @GET("api/wells/{id}/maxdepth")
    Object getWellMaxDepth(@Path("id") int wellId, Continuation<? super Response<AWellMaxDepthResponse>> continuation);

    @GET("api/wells/{well_id}/webusers")
    Object getWellUsers(@Path("well_id") int wellId, Continuation<? super Response<AWellUsersResponse>> continuation);

    /**
     * Only this well endpoint uses the v2 prefix. Because ralmeTixOnly is a primitive, it is
     * always sent as true or false and never left out.
     */
    @GET("api/wells/v2/{well_id}/parameters")
    Object getWellParameters(@Path("well_id") int wellId, @Query("ralmeTixOnly") boolean ralmeTixOnly, Continuation<? super Response<AWellParametersResponse>> continuation);

    /**
     * Uses POST so that the request object can travel as a body. The well id goes in the path and
     * the request in the body, and each is set separately by the caller.
     */
    @POST("api/wells/{id}/realtimedata")
    Object getWellRealtimeData(@Path("id") int wellId, @Body ARealtimeDataRequest request, Continuation<? super Response<AWellRealtimeData>> continuation);

    /**
     * This method and the depth variant below share the AWellData response type, so the result
     * alone does not show whether a time range or a depth range was asked for.
     */
    @POST("api/wells/{id}/timedata")
    Object getWellTimeData(@Path("id") int wellId, @Body AWellTimeDataRequest request, Continuation<? super Response<AWellData>> continuation);

    @POST("api/wells/{id}/depthdata")
    Object getWellDepthData(@Path("id") int wellId, @Body AWellDepthDataRequest request, Continuation<? super Response<AWellData>> continuation);

    /**
     * The depth bounds are longs sent as plain decimal query values. Both include flags are
     * primitives, so they are always present in the query.
     */
    @GET("api/wells/{id}/depthnotesbyrange")
    Object getDepthNotesByRange(@Path("id") int wellId, @Query("minDepth") long minDepth, @Query("maxDepth") long maxDepth, @Query("includeNotes") boolean includeNotes, @Query("includeSurveys") boolean includeSurveys, Continuation<? super Response<AWellNotesResponse>> continuation);

    /**
     * The time bounds are passed as strings exactly as the caller formats them. Retrofit only
     * URL-encodes them, and no parsing or checking happens on this side.
     */
    @GET("api/wells/{id}/timenotesbyrange")
    Object getTimeNotesByRange(@Path("id") int wellId, @Query("minTime") String minTime, @Query("maxTime") String maxTime, @Query("includeNotes") boolean includeNotes, @Query("includeSurveys") boolean includeSurveys, Continuation<? super Response<AWellNotesResponse>> continuation);

    @GET("api/wells/{id}/toolfaceconfig")
    Object getToolfaceConfig(@Path("id") int wellId, Continuation<? super Response<AToolfaceConfigResponse>> continuation);

    /**
     * Posts the whole AToolfaceConfig as the body and expects the same response type as the read
     * above.
     */
    @POST("api/wells/{id}/toolfaceconfig/save")
    Object saveToolfaceConfig(@Path("id") int wellId, @Body AToolfaceConfig request, Continuation<? super Response<AToolfaceConfigResponse>> continuation);

    // --- Activity ---
    @GET("api/activity/history")
    Object getRigActivityHistory(@Query("masterWellId") int masterWellId, @Query("entireWell") boolean entireWell, Continuation<? super Response<ARigActivityHistoryResponse>> continuation);

    /**
     * Takes the same two query parameters as the history call; only the path and the response type
     * differ.
     */
    @GET("api/activity/summary")
    Object getRigActivitySummary(@Query("masterWellId") int masterWellId, @Query("entireWell") boolean entireWell, Continuation<? super Response<ARigActivitySummaryResponse>> continuation);

    // --- Pipe Tally ---
    @GET("api/pipetally")
    Object getPipeTally(@Query("masterWellId") int masterWellId, Continuation<? super Response<APipeTallyResponse>> continuation);

    // --- Trips ---
    @GET("api/trips/{wellId}/list")
    Object getTripsList(@Path("wellId") int wellId, Continuation<? super Response<AWellTripsResponse>> continuation);

    /**
     * This method and the two after it share the same path and query. The server is told which
     * kind of trip is wanted only through tripType, which Retrofit turns into a string, by default
     * with toString(). The caller must pick the method whose response type matches the tripType it
     * passes.
     */
    @GET("api/trips/{wellId}/{tripId}")
    Object getTripTankDetails(@Path("wellId") int wellId, @Path("tripId") int tripId, @Query("tripType") TripTypeCode tripType, Continuation<? super Response<AWellTripTankDetailsResponse>> continuation);

    /**
     * Identical request to the tank variant. Only the type the body is converted into differs.
     */
    @GET("api/trips/{wellId}/{tripId}")
    Object getTripStrokeDetails(@Path("wellId") int wellId, @Path("tripId") int tripId, @Query("tripType") TripTypeCode tripType, Continuation<? super Response<AWellTripStrokeDetailsResponse>> continuation);

    /**
     * Identical request to the other two trip-detail methods, converted into the
     * continuous-details type.
     */
    @GET("api/trips/{wellId}/{tripId}")
    Object getTripContinuousDetails(@Path("wellId") int wellId, @Path("tripId") int tripId, @Query("tripType") TripTypeCode tripType, Continuation<? super Response<AWellTripContinuousDetailsResponse>> continuation);

    // --- Text Screens ---
    @GET("api/textscreens")
    Object getTextScreens(@Query("masterWellId") int masterWellId, Continuation<? super Response<ATextScreensResponse>> continuation);

    /**
     * Returns the raw ResponseBody and not a model, so any result in the body has to be read by
     * the caller.
     */
    @POST("api/textscreens/add")
    Object addTextScreen(@Body ATextScreenCreateRequest request, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Text screen ids are ints here, while the strip-chart ids below are Strings.
     */
    @GET("api/textscreens/{id}")
    Object getTextScreen(@Path("id") int screenId, Continuation<? super Response<ATextScreenResponse>> continuation);

    /**
     * Like add, the save returns the raw body. The caller sets the id in the path and the screen
     * in the body separately.
     */
    @POST("api/textscreens/{id}/save")
    Object saveTextScreen(@Path("id") int screenId, @Body ATextScreen screen, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Takes no parameters; the same template list is asked for whatever well is in use.
     */
    @GET("api/textscreens/templates")
    Object getTextScreenTemplates(Continuation<? super Response<ATextScreensTemplatesResponse>> continuation);

    // --- Strip Charts ---
    @GET("api/stripcharts")
    Object getStripCharts(@Query("masterWellId") int masterWellId, Continuation<? super Response<AStripChartsResponse>> continuation);

    /**
     * Strip-chart creation posts an ARalmeTixCreateRequest to the stripcharts path and, like text
     * screens, gets back a raw ResponseBody.
     */
    @POST("api/stripcharts/add")
    Object addRalmeTix(@Body ARalmeTixCreateRequest request, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The id is a String, which Retrofit URL-encodes into the path segment before sending.
     */
    @GET("api/stripcharts/{id}")
    Object getRalmeTix(@Path("id") String ralmeTixId, Continuation<? super Response<ARalmeTixItemResponse>> continuation);

    /**
     * Unlike the text screen save, this save returns a typed ARalmeTixSaveResponse.
     */
    @POST("api/stripcharts/{id}/save")
    Object saveRalmeTix(@Path("id") String ralmeTixId, @Body ARalmeTix ralmeTix, Continuation<? super Response<ARalmeTixSaveResponse>> continuation);

    @GET("api/stripcharts/templates")
    Object getRalmeTixTemplates(Continuation<? super Response<AStripChartsTemplatesResponse>> continuation);

    // --- Alerts ---
    @GET("api/alerts")
    Object getUserAlerts(Continuation<? super Response<AUserAlertsResponse>> continuation);

    /**
     * Uses the same GET path as getUserAlerts. The only difference on the wire is the masterWellId
     * query parameter, and the body is converted into a different response type.
     */
    @GET("api/alerts")
    Object getWellAlerts(@Query("masterWellId") int masterWellId, Continuation<? super Response<AAlertsSpecificWellResponse>> continuation);

    /**
     * Same three status filters as getWells, all primitives, so each is always sent.
     */
    @GET("api/alerts/allwells")
    Object getAllWellAlerts(@Query("includeActive") boolean includeActive, @Query("includeInactive") boolean includeInactive, @Query("includeCompleted") boolean includeCompleted, Continuation<? super Response<AAlertsAllWellsResponse>> continuation);

    /**
     * This method and the next two target the same path with an id query and an alert body, and
     * differ only in the HTTP verb: POST, PUT and PATCH.
     */
    @POST("api/alerts")
    Object editAlert(@Query("id") int id, @Body AWellAlert alert, Continuation<? super Response<AAlertsEditResponse>> continuation);

    @PUT("api/alerts")
    Object updateAlert(@Query("id") int id, @Body AWellAlert alert, Continuation<? super Response<AAlertsEditResponse>> continuation);

    /**
     * The PATCH carries both the new id and oldAlertId as query values and sends an
     * AWellAlertToSplit body instead of an AWellAlert.
     */
    @PATCH("api/alerts")
    Object splitAlert(@Query("id") int id, @Query("oldAlertId") int oldAlertId, @Body AWellAlertToSplit alert, Continuation<? super Response<AAlertsEditResponse>> continuation);

    @HTTP(method = "DELETE", path = "api/alerts/{alertId}", hasBody = true)
    Object deleteAlert(@Path("alertId") int alertId, @Body AAlertDeleteRequest request, Continuation<? super Response<AAlertDeleteResponse>> continuation);

    /**
     * The enable and disable calls take the same body type and differ only in the path segment.
     */
    @POST("api/alerts/wells/enable/{alertId}")
    Object enableAlert(@Path("alertId") int alertId, @Body AAlertToggleRequest request, Continuation<? super Response<AAlertToggleResponse>> continuation);

    @POST("api/alerts/wells/disable/{alertId}")
    Object disableAlert(@Path("alertId") int alertId, @Body AAlertToggleRequest request, Continuation<? super Response<AAlertToggleResponse>> continuation);

    /**
     * Paging uses startIndex and pageSize, and all five query values are always sent. The from and
     * to strings are passed through as formatted by the caller.
     */
    @GET("api/alerts/notifications")
    Object getAlertNotifications(@Query("startIndex") int startIndex, @Query("pageSize") int pageSize, @Query("from") String from, @Query("to") String to, @Query("wellId") int wellId, Continuation<? super Response<AAlertsNotificationsResponse>> continuation);

    /**
     * Posts the registration request and expects an ADeviceRegistrationResponse.
     */
    @POST("api/alerts/registerdevice")
    Object registerDevice(@Body ADeviceRegistrationRequest request, Continuation<? super Response<ADeviceRegistrationResponse>> continuation);

    /**
     * The master well id is in the path here, while other alert reads send it as a query value.
     */
    @GET("api/alerts/wells/parameters/{masterWellId}")
    Object getAlertParameters(@Path("masterWellId") int masterWellId, Continuation<? super Response<AWellAlertParameterResponse>> continuation);

    @GET("api/alerts/target-types")
    Object getAlertTargetTypes(Continuation<? super Response<AWellAlertTargetTypeResponse>> continuation);

    @GET("api/alerts/allowable-activity-codes/{masterWellId}")
    Object getAllowableActivityCodes(@Path("masterWellId") int masterWellId, Continuation<? super Response<AAllowableActivityCodesResponse>> continuation);

    /**
     * Combines a path value with a query value, so a call for well 7 and parameter 3 goes to
     * api/alerts/allowable-operations/7?parameterId=3.
     */
    @GET("api/alerts/allowable-operations/{masterWellId}")
    Object getAllowableOperations(@Path("masterWellId") int masterWellId, @Query("parameterId") int parameterId, Continuation<? super Response<AAllowableOperationsResponse>> continuation);

    @GET("api/alerts/allowable-status-values")
    Object getAllowableStatusValues(Continuation<? super Response<AAllowableStatusValuesResponse>> continuation);

    /**
     * Returns the same response type as the general status-values call; only the path suffix
     * differs.
     */
    @GET("api/alerts/allowable-status-values/uptime")
    Object getUptimeAllowableStatusValues(Continuation<? super Response<AAllowableStatusValuesResponse>> continuation);

    /**
     * Posts a whole AWellAlert to get a suggested display name. The masterWellId in the path is
     * set apart from anything inside the alert.
     */
    @POST("api/alerts/wells/suggested-display-name/{masterWellId}")
    Object getSuggestedAlertDisplayName(@Path("masterWellId") int masterWellId, @Body AWellAlert alert, Continuation<? super Response<AAlertSuggestedDisplayNameResponse>> continuation);

    // --- Surveys ---
    @GET("api/surveys/list")
    Object getSurveys(@Query("masterWellId") int masterWellId, @Query("startRange") String startRange, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex, @Query("sortBy") String sortBy, @Query("orderBy") String orderBy, Continuation<? super Response<AWellSurveysResponse>> continuation);

    // --- IADC Reports ---
    @GET("api/iadc/recentcompanies")
    Object getRecentCompanies(Continuation<? super Response<ACompaniesResponse>> continuation);

    /**
     * Returns the same ACompaniesResponse type as the recent-companies call and the getCompanies
     * call above.
     */
    @GET("api/iadc/allcompanies")
    Object getAllCompanies(Continuation<? super Response<ACompaniesResponse>> continuation);

    /**
     * The recent and all variants take the same required int companyId and differ only by path.
     */
    @GET("api/iadc/recentwells")
    Object getRecentIadcWells(@Query("companyId") int companyId, Continuation<? super Response<AIadcWellsResponse>> continuation);

    @GET("api/iadc/allwells")
    Object getAllIadcWells(@Query("companyId") int companyId, Continuation<? super Response<AIadcWellsResponse>> continuation);

    /**
     * Unlike the neighboring IADC calls, companyId is an Integer here, so passing null drops it
     * from the query.
     */
    @GET("api/iadc/modules")
    Object getIadcReportTypes(@Query("companyId") Integer companyId, Continuation<? super Response<AIadcReportTypesResponse>> continuation);

    /**
     * The Java parameter is named companyWellId, but it is sent under the query name wellId.
     */
    @GET("api/iadc/reportdates")
    Object getIadcReportDates(@Query("wellId") String companyWellId, Continuation<? super Response<AIadcWellReportDatesResponse>> continuation);

    /**
     * Both values are strings sent as query parameters. The reportDate format is whatever the
     * caller supplies.
     */
    @GET("api/iadc/reports")
    Object getIadcReports(@Query("wellId") String wellId, @Query("reportDate") String reportDate, Continuation<? super Response<AIadcWellReportsResponse>> continuation);

    /**
     * Asks the server to build several reports at once and returns a filename in an
     * AIadcReportFilenameResponse. That filename is the value downloadIadcReport takes.
     */
    @GET("api/iadc/generatebulk")
    Object generateBulkIadcReports(@Query("companyId") int companyId, @Query("reportType") int reportType, @Query("reportModuleGUID") String reportModuleGUID, @Query("reportDate") String reportDate, Continuation<? super Response<AIadcReportFilenameResponse>> continuation);

    /**
     * Identifies a single report by its GUID and type, and returns a filename the same way the
     * bulk call does.
     */
    @GET("api/iadc/generate")
    Object generateIadcReport(@Query("reportGUID") String reportGUID, @Query("reportType") int reportType, Continuation<? super Response<AIadcReportFilenameResponse>> continuation);

    @Headers({"Content-Type: application/octet-stream"})
    @GET("api/iadc/getreport")
    Object downloadIadcReport(@Query("filename") String filename, Continuation<? super ResponseBody> continuation);
}
