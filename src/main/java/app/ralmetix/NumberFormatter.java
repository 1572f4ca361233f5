/*
 * Formats a double to a fixed number of decimal places, rounding half up. For example, scale 2
 * turns 1.005 into "1.01".
 */
package app.ralmetix;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberFormatter {
    public static String formatDecimal(int scale, double value) {
        String result;
        try {
            result = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toString();
        } catch (NumberFormatException ignored) {
            result = "";
        }
        return result;
    }
}
