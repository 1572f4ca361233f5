package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel

internal suspend fun AIadcWellReportPdfViewModel.loadReportPdf(
    docId: Int,
    pageSize: Int,
    pageOffset: Int,
    startDate: String?,
    endDate: String?
) {
    val id = requestReport(docId, pageSize, pageOffset, startDate, endDate)
    // The report is loaded only when requestReport returns an id. A null skips it.
    if (id != null) {
        loadReport(id)
    }
}
