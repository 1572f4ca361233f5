package W3;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name. */
public final class k_2 {
    private k_2() {
    }

    /** toDoubleOrNull */
    public static Double Q(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
