package app.text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a made-up name, with the member the app calls. */
public final class StringParsing {
    private StringParsing() {
    }

    /** toDoubleOrNull */
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
