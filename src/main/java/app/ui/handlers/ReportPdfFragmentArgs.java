/*
 * Navigation arguments for the report PDF screen, read from a Bundle by fromBundle and compared by
 * value. Every field except label has a default when its key is absent, but a string key that is
 * present and holds null is rejected. equals and hashCode cover all six fields, so instances built
 * from equal bundles compare and hash alike.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ReportPdfFragmentArgs implements NavArgs {
    public final String label;
    public final boolean isSummary;
    public final String reportGuid;
    public final int reportType;
    public final int companyId;
    public final String reportDate;

    /**
     * Parameter order differs from field order: reportType and companyId come first and isSummary
     * comes last.
     */
    public ReportPdfFragmentArgs(final int reportType, final int companyId, final String label, final String reportGuid, final String reportDate, final boolean isSummary) {
        this.label = label;
        this.isSummary = isSummary;
        this.reportGuid = reportGuid;
        this.reportType = reportType;
        this.companyId = companyId;
        this.reportDate = reportDate;
    }

    @NonNull
    public static ReportPdfFragmentArgs fromBundle(@NonNull final Bundle bundle) {
        // The class loader is set before any read so that values in the bundle resolve against the
        // app's classes.
        bundle.setClassLoader(ReportPdfFragmentArgs.class.getClassLoader());
        // Example: a bundle with only label "Daily" yields reportType 0, companyId 0, empty
        // reportGuid and reportDate, and isSummary false.
        final var isSummary = bundle.containsKey("isSummary") ? bundle.getBoolean("isSummary") : false;
        var rgId = "";
        if (bundle.containsKey("reportGuid")) {
            rgId = bundle.getString("reportGuid");
            if (rgId == null) {
                throw new IllegalArgumentException("Argument \"reportGuid\" is marked as non-null but was passed a null value.");
            }
        }
        final var rType = bundle.containsKey("reportType") ? bundle.getInt("reportType") : 0;
        final var cId = bundle.containsKey("companyId") ? bundle.getInt("companyId") : 0;
        var rDate = "";
        if (bundle.containsKey("reportDate")) {
            rDate = bundle.getString("reportDate");
            if (rDate == null) {
                throw new IllegalArgumentException("Argument \"reportDate\" is marked as non-null but was passed a null value.");
            }
        }
        // label is the one required key. A missing key or a null value throws
        // IllegalArgumentException.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        final var rLabel = bundle.getString("label");
        if (rLabel == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        return new ReportPdfFragmentArgs(rType, cId, rLabel, rgId, rDate, isSummary);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReportPdfFragmentArgs other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.isSummary != other.isSummary) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportGuid, other.reportGuid)) {
            return false;
        }
        if (this.reportType != other.reportType) {
            return false;
        }
        if (this.companyId != other.companyId) {
            return false;
        }
        return Intrinsics.areEqual(this.reportDate, other.reportDate);
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, with multiplier 31, so equal instances hash
        // equally. label, reportGuid and reportDate are dereferenced directly and must be
        // non-null.
        var result = this.label.hashCode();
        result = (31 * result) + (this.isSummary ? 1 : 0);
        result = (31 * result) + this.reportGuid.hashCode();
        result = (31 * result) + Integer.hashCode(this.reportType);
        result = (31 * result) + Integer.hashCode(this.companyId);
        result = (31 * result) + this.reportDate.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "AIadcWellReportPdfFragmentArgs(label=" + this.label + ", isSummary=" + this.isSummary + ", reportGuid=" + this.reportGuid + ", reportType=" + this.reportType + ", companyId=" + this.companyId + ", reportDate=" + this.reportDate + ")";
    }
}
