package H2;

import com.tom_roush.fontbox.util.BoundingBox;

/** fontbox's BoundingBox under a made-up name. */
public class GlyphMetrics extends BoundingBox {
}
