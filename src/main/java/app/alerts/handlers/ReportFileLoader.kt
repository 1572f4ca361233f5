/*
 * Asks the API service to generate a report, downloads the file it names, saves it through the PDF
 * helper, and posts its pages and a load state. ReportFileLoader launches that sequence with its
 * guid and type.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel

internal suspend fun AIadcWellReportPdfViewModel.downloadReport(fileName: String, point: Int) {
    val response = apiService.generateIadcReport(fileName, point)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        val fileResponse = apiService.downloadIadcReport(body.filename)
        // The state stays LOAD_FAILURE unless the file saves and yields at least one page. An
        // empty page list is still posted.
        var status = LoadState.LOAD_FAILURE
        val result = pdfHelper.run {
            // Earlier temp files are cleared before the new download is written.
            clearTempFiles()
            saveToFile(body.filename, fileResponse.byteStream())
        }
        pdfFile = result
        if (result != null) {
            val list = pdfHelper.getPages(result)
            if (list.size > 0) {
                status = LoadState.LOAD_SUCCESS
            }
            _pages.postValue(list)
        }
        _simply.postValue(status)
    }
    _isLoading.postValue(false)
}

/**
 * The report's generation and download as a coroutine block, in the shape Java launches it:
 * (view model, report guid, report type, completion), the completion unused.
 */
class ReportFileLoader(
    private val model: AIadcWellReportPdfViewModel,
    private val reportGuid: String,
    private val reportType: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.downloadReport(reportGuid, reportType)
    }
}
