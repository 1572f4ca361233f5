package app.encoding;

import com.google.android.datatransport.Encoding;

/** datatransport's Encoding under a made-up name (the library class is final): name is getName. */
public final class EncodingName {
    public final Encoding encoding;
    public final String name;

    public EncodingName(String name) {
        this(Encoding.of(name));
    }

    public EncodingName(Encoding encoding) {
        this.encoding = encoding;
        this.name = encoding.getName();
    }
}
