/*
 * Maps each TripTypeCode ordinal to a switch key: Stroke to 1, Tank to 2, Continuous to 3. Any
 * other constant keeps the array default of 0.
 */
package app.ui.handlers;

import com.belvilin.rigvision.data.TripTypeCode;

public abstract class TripTypeSwitchMap {
    public static final int[] $SwitchMap$com$belvilin$rigvision$data$TripTypeCode;

    static {
        int[] iArr = new int[TripTypeCode.values().length];
        // Catching NoSuchFieldError lets the class load even if the runtime TripTypeCode lacks
        // that constant; that constant's slot then stays 0.
        try {
            iArr[TripTypeCode.Stroke.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TripTypeCode.Tank.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TripTypeCode.Continuous.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$belvilin$rigvision$data$TripTypeCode = iArr;
    }
}
