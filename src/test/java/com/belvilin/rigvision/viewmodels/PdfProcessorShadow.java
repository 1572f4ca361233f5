/*
 * Stands in for PdfProcessor under Robolectric. The create method reads the whole PDF from the
 * descriptor, parses it once with PDFBox and records each page's media box. Page count and page
 * sizes are then answered from that list. Each render parses the saved bytes again and draws
 * PDFBox's image onto the target bitmap. The create method must run before any other method, and
 * ensurePdfDestroyed empties the page list.
 */
package com.belvilin.rigvision.viewmodels;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow: Robolectric can't load the platform's native PDF library behind PdfRenderer, so
 * this reads the document with PDFBox (page count and page sizes in points) and draws a page into
 * the bitmap with PDFBox-Android's renderer.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class PdfProcessorShadow {
    /**
     * Media boxes in page order; an index outside the list throws IndexOutOfBoundsException in the
     * size and render methods.
     */
    private final List<PDRectangle> pages = new ArrayList<>();
    /**
     * The whole file is kept so that every render can parse the document again without going back
     * to the descriptor.
     */
    private byte[] bytes;

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // the descriptor stays open: PdfRenderer closes it
        bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        // The document is closed as soon as the boxes are read; only the boxes and the bytes
        // outlive create.
        try (PDDocument doc = PDDocument.load(bytes)) {
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                pages.add(doc.getPage(i).getMediaBox());
            }
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int index) {
        // The size is in points and truncated by the cast, so 612.9 becomes 612.
        return (int) pages.get(index).getWidth();
    }

    @Implementation
    protected int getPageHeight(int index) {
        return (int) pages.get(index).getHeight();
    }

    /**
     * Nothing needs holding open, because each render loads the document again from the saved
     * bytes.
     */
    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {
        // PDFBox-Android needs the application context for its resources before rendering; this
        // runs on every render.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        Canvas canvas = new Canvas(bitmap);
        // A scale of 1 makes PDFBox draw one pixel per point, leaving the caller's matrix to map
        // points to bitmap pixels.
        float scale = 1;
        if (transform != null) {
            canvas.concat(transform);
        } else {
            // no transform: the page fills the bitmap
            scale = bitmap.getWidth() / pages.get(index).getWidth();
            // The width already fits, so only the height is stretched. A 792-point page at scale 2
            // is 1584 pixels, and a 792-pixel bitmap gives a vertical factor of 0.5.
            canvas.scale(1, bitmap.getHeight() / (pages.get(index).getHeight() * scale));
        }
        try (PDDocument doc = PDDocument.load(bytes)) {
            // The filter flag smooths the image when the canvas matrix scales it.
            canvas.drawBitmap(new PDFRenderer(doc).renderImage(index, scale), 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        } catch (IOException e) {
            // The overridden method declares no checked exception, so a read failure is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        pages.clear();
    }
}
