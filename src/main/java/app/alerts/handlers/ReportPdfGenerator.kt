package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel

internal suspend fun AIadcWellReportPdfViewModel.loadReportPdf(
    docId: Int,
    pageSize: Int,
    startDate: String?,
    endDate: String?
) {
    val id = getFilenameImpl(docId, pageSize, startDate, endDate)
    // The report is loaded only when getFilenameImpl returns an id. A null skips it.
    if (id != null) {
        loadReport(id)
    }
}

/**
 * The summary report's generation and download as a coroutine block, in the shape Java launches
 * it: (view model, company id, report type, module guid, report date, completion), the completion
 * unused.
 */
class ReportPdfGenerator(
    private val model: AIadcWellReportPdfViewModel,
    private val companyId: Int,
    private val reportType: Int,
    private val reportGuid: String?,
    private val reportDate: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.loadReportPdf(companyId, reportType, reportGuid, reportDate)
    }
}
