package m2;

/**
 * com.rollbar.android.Rollbar under its shrunk name, as the login screen builds it by hand (the
 * library's init inlined there): h is the notifier it reports through (library field rollbar), i
 * the process-wide instance (library field notifier). The library class builds its own notifier
 * in its constructors, so this holder stands in for it.
 */
public final class a_2 {
    /** notifier (static instance) */
    public static a_2 i;

    /** rollbar (the notifier this instance reports through) */
    public q2.a_2 h;

    /** isInit */
    public static boolean l() {
        return i != null;
    }

    /** instance */
    public static a_2 e() {
        return i;
    }
}
