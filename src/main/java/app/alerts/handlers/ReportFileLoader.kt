package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel

internal suspend fun AIadcWellReportPdfViewModel.downloadReport(fileName: String, point: Int) {
    val response = apiService.generateIadcReport(fileName, point)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        val fileResponse = apiService.downloadIadcReport(body.filename)
        // Stays a failure unless the saved file yields at least one entry.
        var status = LoadStatus.LOAD_FAILURE
        val result = storage.run {
            // Earlier files are removed before the new one is written.
            clear()
            saveFile(body.filename, fileResponse.byteStream())
        }
        // Null when saving fails. Entries are then left unchanged.
        file = result
        if (result != null) {
            val list = storage.readEntries(result)
            if (list.size > 0) {
                status = LoadStatus.LOAD_SUCCESS
            }
            _entriesLive.value = list
        }
        statusLive.value = status
    }
    loadingLive.value = false
}
