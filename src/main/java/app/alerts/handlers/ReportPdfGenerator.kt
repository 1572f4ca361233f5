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
