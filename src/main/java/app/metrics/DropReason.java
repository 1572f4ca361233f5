package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** datatransport's LogEventDropped.Reason under a made-up name (the library enum is final): each constant carries the library one. */
public enum DropReason {
    REASON_UNKNOWN(LogEventDropped.Reason.REASON_UNKNOWN),
    MESSAGE_TOO_OLD(LogEventDropped.Reason.MESSAGE_TOO_OLD),
    CACHE_FULL(LogEventDropped.Reason.CACHE_FULL),
    PAYLOAD_TOO_BIG(LogEventDropped.Reason.PAYLOAD_TOO_BIG),
    MAX_RETRIES_REACHED(LogEventDropped.Reason.MAX_RETRIES_REACHED),
    INVALID_PAYLOD(LogEventDropped.Reason.INVALID_PAYLOD),
    SERVER_ERROR(LogEventDropped.Reason.SERVER_ERROR);

    public final LogEventDropped.Reason reason;

    DropReason(LogEventDropped.Reason reason) {
        this.reason = reason;
    }
}
