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
}
