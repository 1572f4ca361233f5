/*
 * Assigns each listed AToolfaceConfigLineStyle constant a case number: DEGREES_ONLY 1, RINGS_ONLY
 * 2, NONE 3.
 */
package app.ui.handlers;

import com.belvilin.rigvision.data.AToolfaceConfigLineStyle;

// Ordinal lookup table for switches over AToolfaceConfigLineStyle.
public abstract class ToolfaceLineStyleMap {
    public static final int[] $SwitchMap$com$belvilin$rigvision$data$AToolfaceConfigLineStyle;

    static {
        // Sized to cover every constant. A constant not listed keeps 0, and a listed constant
        // missing at run time is skipped through NoSuchFieldError, which also leaves 0.
        int[] is = new int[AToolfaceConfigLineStyle.values().length];
        try {
            is[AToolfaceConfigLineStyle.DEGREES_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AToolfaceConfigLineStyle.RINGS_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AToolfaceConfigLineStyle.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvilin$rigvision$data$AToolfaceConfigLineStyle = is;
    }
}
