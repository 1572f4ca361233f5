package app.ralmetix;

/** App helper the first commit calls under a made-up name: formatValue = NumberFormatter.formatDecimal. */
public final class TransitionBase {
    private TransitionBase() {
    }

    public static String formatValue(int scale, double value) {
        return NumberFormatter.formatDecimal(scale, value);
    }
}
