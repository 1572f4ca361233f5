package W0;

import com.google.android.datatransport.Priority;

/** datatransport's Priority under its shrunk name (the library enum is final): values() hands on. */
public final class c_2 {
    private c_2() {
    }

    public static Priority[] values() {
        return Priority.values();
    }
}
