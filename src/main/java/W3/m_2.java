package W3;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name. */
public final class m_2 {
    private m_2() {
    }

    /** isBlank */
    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** toIntOrNull */
    public static Integer u0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** indexOf(other, startIndex, ignoreCase) with indexOf$default's mask */
    public static int Z(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
