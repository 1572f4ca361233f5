/*
 * Navigation arguments for the reports screen: three strings built from a Bundle by fromBundle and
 * compared by value on all three.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ReportsFragmentArgs implements NavArgs {
    @NonNull
    public final String label;
    @NonNull
    public final String wellId;
    @NonNull
    public final String reportDate;

    public ReportsFragmentArgs(@NonNull final String label, @NonNull final String wellId, @NonNull final String reportDate) {
        this.label = label;
        this.wellId = wellId;
        this.reportDate = reportDate;
    }

    @NonNull
    public static ReportsFragmentArgs fromBundle(@NonNull final Bundle bundle) {
        bundle.setClassLoader(ReportsFragmentArgs.class.getClassLoader());
        // wellId and reportDate default to empty strings when their keys are absent. A key that is
        // present but holds null throws IllegalArgumentException.
        var wellId = "";
        if (bundle.containsKey("wellId")) {
            wellId = bundle.getString("wellId");
            if (wellId == null) {
                throw new IllegalArgumentException("Argument \"wellId\" is marked as non-null but was passed a null value.");
            }
        }
        var reportDate = "";
        if (bundle.containsKey("reportDate")) {
            reportDate = bundle.getString("reportDate");
            if (reportDate == null) {
                throw new IllegalArgumentException("Argument \"reportDate\" is marked as non-null but was passed a null value.");
            }
        }
        // label has no default, so a bundle holding only wellId and reportDate throws here.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        var label = bundle.getString("label");
        if (label == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        // Constructor order is label, wellId, reportDate, which differs from the read order above.
        return new ReportsFragmentArgs(label, wellId, reportDate);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReportsFragmentArgs that)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wellId, that.wellId)) {
            return false;
        }
        return Intrinsics.areEqual(this.reportDate, that.reportDate);
    }

    @Override
    public int hashCode() {
        // Folds the three string hashes with multiplier 31 in the order equals checks them. Each
        // field must be non-null, since it is dereferenced directly.
        var result = this.label.hashCode();
        result = (31 * result) + this.wellId.hashCode();
        result = (31 * result) + this.reportDate.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "AIadcWellReportsFragmentArgs(label=" +
                this.label + ", wellId=" +
                this.wellId + ", reportDate=" +
                this.reportDate + ")";
    }
}
