package Z0

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Files of the IADC report viewer: saves a downloaded report, lists the parts extracted from a zip
 * report, renders pdf pages to images and removes all of these again.
 */
class PdfHelper(val context: Context) {

    private val reportDir: File get() = File(context.cacheDir, "reports")
    private val pagesDir: File get() = File(context.cacheDir, "pdf_pages")
    private val extractDir: File get() = File(context.externalCacheDir, "shared_temp_files/")

    /** Writes the stream to a file of that name; null when it can't be written. */
    fun saveToFile(filename: String, inputStream: InputStream): File? {
        val dir = reportDir
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, File(filename).name)
        return try {
            inputStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            file
        } catch (e: IOException) {
            file.delete()
            null
        }
    }

    /** Renders each page of the pdf to a png and gives their paths in page order. */
    fun getPages(file: File): MutableList<String> {
        val pages = mutableListOf<String>()
        val dir = pagesDir
        dir.deleteRecursively()
        dir.mkdirs()
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            val image = File(dir, "page_$index.png")
                            FileOutputStream(image).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                            bitmap.recycle()
                            pages.add(image.absolutePath)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // an unreadable pdf shows no pages
        }
        return pages
    }

    /** The pdf parts extracted from a zip report, by name; the merged result is not one of them. */
    fun getExtractedFiles(): List<File> =
        extractDir.listFiles { f -> f.isFile && getExtension(f) == "pdf" && f.name != "merged.pdf" }
            ?.sortedBy { it.name } ?: emptyList()

    /** Deletes saved reports, extracted parts and rendered pages. */
    fun clearTempFiles() {
        reportDir.deleteRecursively()
        extractDir.deleteRecursively()
        pagesDir.deleteRecursively()
    }

    companion object {
        @JvmStatic
        fun getExtension(file: File): String = file.extension.lowercase()
    }
}
