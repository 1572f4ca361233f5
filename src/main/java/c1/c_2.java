package c1;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** datatransport's LogEventDropped.Reason under its shrunk name (the library enum is final): the reasons the app names. */
public final class c_2 {
    private c_2() {
    }

    public static final LogEventDropped.Reason INVALID_PAYLOD = LogEventDropped.Reason.INVALID_PAYLOD;
}
