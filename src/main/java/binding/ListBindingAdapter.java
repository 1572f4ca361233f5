/*
 * Passes a WellIdentity to the matching WellFormattingKt function and returns its text, giving
 * binding expressions static access to the well's title, name-and-number and name-number-location
 * forms.
 */
package binding;

import app.alerts.state.WellIdentity;

import formatting.WellFormattingKt;

/** The well-name formatting helpers (formatting.format*) under a made-up name. */
public class ListBindingAdapter {
    protected ListBindingAdapter() {
    }

    public static String formatNavigationTitle(WellIdentity well) {
        return WellFormattingKt.formatNavigationTitle(well);
    }

    public static String formatWellNameAndNumber(WellIdentity well) {
        return WellFormattingKt.formatWellNameAndNumber(well);
    }

    public static String formatWellNameNumberAndLocation(WellIdentity well) {
        return WellFormattingKt.formatWellNameNumberAndLocation(well);
    }
}
