package D2;

import com.tom_roush.fontbox.encoding.Encoding;

/** fontbox's Encoding under a made-up name. */
public abstract class FontSource extends Encoding {
}
