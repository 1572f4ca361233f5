/*
 * Holds the three navigation arguments of an alerts screen and rebuilds them from a Bundle.
 * fromBundle reads wellId as optional with a default of 0, requires non-null label and subTitle
 * strings, and throws IllegalArgumentException otherwise; equals, hashCode and toString all cover
 * the same three fields.
 */
package app.ui.handlers;

import android.os.Bundle;

public final class AlertsNotificationsFragmentArgs implements o0.g_2 {
    public final int wellId;
    public final String label;
    public final String subTitle;

    public AlertsNotificationsFragmentArgs(String str, String str2, int i) {
        this.label = str;
        this.subTitle = str2;
        this.wellId = i;
    }

    public static final AlertsNotificationsFragmentArgs fromBundle(Bundle bundle) {
        // wellId is optional: when the check fails the value is 0, so callers cannot tell a
        // missing id from an explicit 0.
        int i = b0.r_2.x(bundle, "bundle", AlertsNotificationsFragmentArgs.class, "wellId") ? bundle.getInt("wellId") : 0;

        // label is checked before subTitle, so a bundle missing both reports label. An absent key
        // and a key mapped to null give different messages.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("label");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("subTitle")) {
            throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("subTitle");
        if (string2 != null) {
            return new AlertsNotificationsFragmentArgs(string, string2, i);
        }
        throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertsNotificationsFragmentArgs)) {
            return false;
        }
        AlertsNotificationsFragmentArgs alertsNotificationsFragmentArgs = (AlertsNotificationsFragmentArgs) obj;
        return O3.i_2.b(this.label, alertsNotificationsFragmentArgs.label) && O3.i_2.b(this.subTitle, alertsNotificationsFragmentArgs.subTitle) && this.wellId == alertsNotificationsFragmentArgs.wellId;
    }

    @Override
    public final int hashCode() {
        // label.hashCode() is called directly, so label must be non-null here; fromBundle
        // guarantees that, but the constructor does not check it.
        return Integer.hashCode(this.wellId) + b0.r_2.h(this.label.hashCode() * 31, 31, this.subTitle);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AAlertsNotificationsFragmentArgs(label=");
        sb.append(this.label);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", wellId=");
        return u.d_2.c(sb, this.wellId, ")");
    }
}
