/*
 * Hands callers a FontSource through one accessor.
 */
package app.glyph;

import D2.FontSource;

public interface GlyphSourceProvider {
    FontSource getSource();
}
