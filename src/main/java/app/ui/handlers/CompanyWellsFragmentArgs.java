/*
 * Holds a label and a companyId navigation argument parsed from an Android Bundle. equals,
 * hashCode and toString are all based on both fields.
 */
package app.ui.handlers;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyWellsFragmentArgs implements NavArgs {
    public final String label;
    public final int companyId;

    public CompanyWellsFragmentArgs(String label, int companyId) {
        this.label = label;
        this.companyId = companyId;
    }

    public static final CompanyWellsFragmentArgs fromBundle(Bundle bundle) {
        // companyId is optional. When checkBundleHasKey returns false it defaults to 0 instead of
        // failing.
        int companyId = Helpers.checkBundleHasKey(bundle, "bundle", CompanyWellsFragmentArgs.class, "companyId") ? bundle.getInt("companyId") : 0;
        // label is required. A missing key or a null value each throw IllegalArgumentException, so
        // fromBundle never returns an instance with a null label.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("label");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        CompanyWellsFragmentArgs args = new CompanyWellsFragmentArgs( string, companyId);
        return args;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompanyWellsFragmentArgs)) {
            return false;
        }
        CompanyWellsFragmentArgs companyWellsFragmentArgs = (CompanyWellsFragmentArgs)o;
        if (!Intrinsics.areEqual(this.label, companyWellsFragmentArgs.label)) {
            return false;
        }
        // Both fields must match, and label is compared null-safely through Intrinsics.areEqual.
        return this.companyId == companyWellsFragmentArgs.companyId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is label.hashCode() * 31 +
        // companyId. For example, a label hash of 2 and a companyId of 5 give 67. Equal instances
        // share both fields, so they always hash alike.
        return Integer.hashCode(this.companyId) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ACompanyWellsFragmentArgs(label=");
        stringBuilder.append(this.label);
        stringBuilder.append(", companyId=");
        stringBuilder.append(this.companyId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
