package o2;

/**
 * com.rollbar.android.provider.ClientProvider.Builder under its shrunk name. The library builder
 * is final with private fields; the app sets these and o2.b_2 hands them to it.
 */
public final class a_2 {
    /** versionCode */
    public int a;
    /** versionName */
    public String b;
    /** includeLogcat */
    public boolean c;
    /** captureIp */
    public String d;
    /** maxLogcatSize */
    public int e;
}
