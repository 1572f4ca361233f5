/*
 * Declares queries over a glyph set: naming it, listing entries, checking a glyph by name,
 * measuring text, outlining text as a Path and reading metrics, each able to throw IOException.
 */
package app.glyph;

import android.graphics.Path;

import H2.GlyphMetrics;

import java.io.IOException;
import java.util.List;

public interface GlyphSource {
    String getFamilyName() throws IOException;

    List listEntries() throws IOException;

    boolean hasGlyph(String name) throws IOException;

    float measureWidth(String text) throws IOException;

    Path buildPath(String text) throws IOException;

    GlyphMetrics readMetrics() throws IOException;
}
