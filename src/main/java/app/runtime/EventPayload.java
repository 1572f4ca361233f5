package app.runtime;

import app.encoding.EncodingName;

import com.google.android.datatransport.runtime.EncodedPayload;

/** datatransport's EncodedPayload under a made-up name (the library class is final): encoding and bytes. */
public final class EventPayload {
    public final EncodingName encoding;
    public final byte[] bytes;

    public EventPayload(EncodingName encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    /** The library form. */
    public EncodedPayload toEncodedPayload() {
        return new EncodedPayload(encoding.encoding, bytes);
    }
}
