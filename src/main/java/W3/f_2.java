package W3;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name (O is trimIndent). */
public final class f_2 {
    private f_2() {
    }

    /** trimIndent */
    public static String O(String text) {
        return StringsKt.trimIndent(text);
    }
}
