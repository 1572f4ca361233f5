/*
 * Holds the arguments for the LoadWell action and packs them into a new Bundle on each a() call
 * under the keys wellId, label and alertTimeStamp. b() returns a fixed integer that does not
 * depend on any field. Equality and hashing cover all three fields.
 */
package app.ui.handlers;

import android.os.Bundle;

import app.support.DataClassHelpers;
import app.text.ConcatUtils;
import kotlin.jvm.internal.Intrinsics;
import o0.D_2;

/**
 * Navigation directions of the LoadWell action, carrying the well id, a label
 * and the alert time stamp.
 */
public final class LoadWellDirections implements D_2 {

    public final int wellId;
    public final String label;
    public final String alertTimeStamp;

    public LoadWellDirections(String label, int wellId, String alertTimeStamp) {
        // alertTimeStamp must be non-null, while label may be null.
        Intrinsics.checkNotNullParameter(alertTimeStamp, "alertTimeStamp");
        this.wellId = wellId;
        this.label = label;
        this.alertTimeStamp = alertTimeStamp;
    }

    @Override // o0.D_2
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt("wellId", this.wellId);
        bundle.putString("label", this.label);
        bundle.putString("alertTimeStamp", this.alertTimeStamp);
        return bundle;
    }

    @Override // o0.D_2
    public final int b() {
        // The value is the same for every instance, so it plays no part in equals or hashCode.
        return 2131362323;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadWellDirections)) {
            return false;
        }
        LoadWellDirections loadWellDirections = (LoadWellDirections) obj;
        // Intrinsics.areEqual tolerates null, so two instances with null labels and equal other
        // fields compare equal.
        return this.wellId == loadWellDirections.wellId && Intrinsics.areEqual(this.label, loadWellDirections.label) && Intrinsics.areEqual(this.alertTimeStamp, loadWellDirections.alertTimeStamp);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on alertTimeStamp, which the constructor guarantees is
        // non-null.
        return this.alertTimeStamp.hashCode() + DataClassHelpers.hashField(Integer.hashCode(this.wellId) * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadWell(wellId=");
        sb.append(this.wellId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", alertTimeStamp=");
        return ConcatUtils.concat(sb, this.alertTimeStamp, ")");
    }
}
