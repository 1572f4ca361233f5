/*
 * Navigation arguments for WellReportDatesFragment: a required label and an optional wellId, both
 * non-null strings. fromBundle reads them from a Bundle, checking presence and nulls. equals and
 * hashCode both use the two fields, so equal arguments give equal hashes.
 */
package app.ui.handlers;

import android.os.Bundle;

import app.jvm.Intrinsics;
import app.navigation.NavArgs;
import app.text.ConcatUtils;
import app.util.SharedHelpers;

public final class WellReportDatesArgs implements NavArgs {
    public final String label;
    public final String wellId;

    public WellReportDatesArgs(String str, String str2) {
        this.label = str;
        this.wellId = str2;
    }

    public static final WellReportDatesArgs fromBundle(Bundle bundle) {
        String string;
        String string2;
        // A missing wellId defaults to an empty string, but a present key holding null throws
        // IllegalArgumentException.
        if (SharedHelpers.hasKey(bundle, "bundle", WellReportDatesArgs.class, "wellId")) {
            string = bundle.getString("wellId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"wellId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        // label has no default, so a missing key and a null value both throw
        // IllegalArgumentException.
        if (bundle.containsKey("label")) {
            string2 = bundle.getString("label");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        // The constructor takes label first and wellId second, the reverse of the order they are
        // read in.
        return new WellReportDatesArgs(string2, string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WellReportDatesArgs)) {
            return false;
        }
        WellReportDatesArgs wellReportDatesArgs = (WellReportDatesArgs) other;
        return Intrinsics.b(this.label, wellReportDatesArgs.label) && Intrinsics.b(this.wellId, wellReportDatesArgs.wellId);
    }

    @Override
    public final int hashCode() {
        // Computes label.hashCode() * 31 + wellId.hashCode(); for example, label "a" (97) and
        // wellId "" (0) give 3007. Both fields must be non-null here, as fromBundle ensures.
        return this.wellId.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with AIadcWellReportDatesFragmentArgs( followed by both fields and a
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("AIadcWellReportDatesFragmentArgs(label=");
        sb.append(this.label);
        sb.append(", wellId=");
        return ConcatUtils.finish(sb, this.wellId, ")");
    }
}
