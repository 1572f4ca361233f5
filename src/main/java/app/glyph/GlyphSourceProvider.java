package app.glyph;

import com.tom_roush.fontbox.encoding.Encoding;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface GlyphSourceProvider {
    Encoding getSource();
}
