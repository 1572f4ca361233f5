/*
 * Fetches an IADC well report from the server and turns it into pages for display. getFilenameImpl
 * asks the server to generate a bulk report and returns its filename. loadReport downloads that
 * file through pdfHelper. It shows a PDF directly, or for a zip it extracts the entries to a cache
 * folder and merges the extracted PDFs into one file first. The chosen file is kept in pdfFile and
 * its pages are posted to pages.
 */
package com.belvilin.rigvision.viewmodels

import Z0.PdfHelper
import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.RigvisionApi
import app.alerts.handlers.LoadState
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlin.coroutines.CoroutineContext

class AIadcWellReportPdfViewModel (val apiService: RigvisionApi,
                                   @JvmField val dispatcher: CoroutineContext,
                                   val pdfHelper: PdfHelper): ViewModel() {

    /**
     * The same holder is also exposed as isLoading and loadingLive, so a write through any of the
     * three names is seen through all of them.
     */
    val _isLoading = K_2(false)
    val isLoading = _isLoading

    val _simply = K_2(LoadState.LOAD_PENDING)

    /** The loading flag and the load state under the names the PDF screen uses. */
    @JvmField
    val loadingLive = _isLoading
    @JvmField
    val stateLive = _simply

    fun getDispatcher() = dispatcher

    /**
     * Starts empty and is replaced only when loadReport finishes a PDF or a merged zip, so a
     * failed or unrecognised download leaves the previous pages in place.
     */
    val _pages = MutableLiveData<MutableList<String>>(mutableListOf())
    val pages = _pages

    /**
     * Null until the first successful load; after that it names the last PDF shown or merged.pdf.
     */
    var pdfFile: File? = null




    /**
     * Asks the server to generate the bulk report for the module, section, report id and date, and
     * returns the filename from the body, or null when the response fails or has no body.
     */
    internal suspend fun getFilenameImpl(moduleId: Int, section:Int, reportId: String?, reportDate: String?): String? {
        val reportFilename = apiService.generateBulkIadcReports(moduleId, section, reportId, reportDate)

        if (reportFilename.isSuccessful && reportFilename.body() != null){
            return reportFilename.body()!!.filename
        }
        return null
    }

    suspend fun loadReport (filename: String) {
        val responseBody = apiService.downloadIadcReport(filename)
        // The helper's temp files are cleared before saveToFile, so this clearing cannot remove
        // the file this call saves.
        pdfHelper.clearTempFiles()
        val inputStream = responseBody.byteStream()
        val file = pdfHelper.saveToFile(filename, inputStream) ?: return // nothing was saved
        val fileType = PdfHelper.getExtension(file)
        when (fileType) {
            "zip" -> {
                val zipFile = file
                val mergedFile: File? = run merge@{
                    try {
                        try {
                            ZipInputStream(FileInputStream(zipFile)).use { zis ->
                                var ze = zis.getNextEntry()

                                // Each read fills at most 1024 bytes, so a 2500-byte entry needs
                                // at least three writes (for example 1024, 1024 and 452).
                                val buffer = ByteArray(1024)

                                val folder = File(pdfHelper.context.externalCacheDir, "shared_temp_files/")
                                if (!folder.exists()) folder.mkdir()
                                // The trailing separator makes the prefix check exact: a file in a
                                // sibling folder such as shared_temp_files2 does not pass it.
                                val folderPath = folder.canonicalPath + File.separator

                                while (ze != null) {
                                    // An entry named ../x.pdf resolves outside the folder and
                                    // takes the else branch.
                                    val newFile = File(folder, ze.getName())
                                    // an entry pointing outside the folder drops the whole report
                                    if (newFile.canonicalPath.startsWith(folderPath)) {
                                        FileOutputStream(newFile).use { fos ->
                                            var len: Int
                                            while (zis.read(buffer).also { len = it } > 0) {
                                                fos.write(buffer, 0, len)
                                            }
                                            fos.close()
                                        }
                                        ze = zis.getNextEntry()
                                    } else {
                                        zis.closeEntry()
                                        zis.close()
                                        return@merge null
                                    }
                                }
                                zis.closeEntry()
                                zis.close()
                            }
                        } catch (e: IOException) {
                            // a broken archive is still merged as far as it was extracted
                        }

                        PDFBoxResourceLoader.init(pdfHelper.context.getApplicationContext())
                        val destinationPath =
                            File(pdfHelper.context.externalCacheDir, "shared_temp_files/")
                        val mergedPdf = File(destinationPath, "merged.pdf")
                        val togetherPDF = PDFMergerUtility()
                        // Every file the helper reports as extracted becomes a source, in the
                        // order the helper returns them, and the merged page order follows that
                        // order.
                        for (part in pdfHelper.getExtractedFiles()) {
                            togetherPDF.addSource(part)
                        }
                        FileOutputStream(mergedPdf).use { out ->
                            togetherPDF.destinationStream = out
                            val tempPattern2 = MemoryUsageSetting.setupMainMemoryOnly()
                            togetherPDF.mergeDocuments(tempPattern2)
                        }
                        mergedPdf
                    } catch (e: IOException) {
                        // A failure while merging returns null, so no incomplete file is shown.
                        null
                    }
                }

                // A null result leaves pdfFile and pages as they were.
                if (mergedFile != null) {
                    pdfFile = mergedFile
                    val pages = pdfHelper.getPages(mergedFile)
                    // postValue is used because this suspend function may run off the main thread.
                    _pages.postValue(pages)
                }
            }
            "pdf" -> {
                pdfFile = file
                val pages = pdfHelper.getPages(file)
                _pages.postValue(pages)
            }
            else -> {
                // other file types are not shown
            }

        }
    }


    override fun onCleared() {
        pdfHelper.clearTempFiles()
    }

}
