/*
 * Offers three well-title formatters under get names. Each passes the well unchanged to the
 * inherited binding.ListBindingAdapter method it names.
 */
package app.bindings;

import app.alerts.state.WellIdentity;

/** The well-name formatting helpers under another made-up name (get* = binding.ListBindingAdapter's format*). */
public class ListBindingAdapter extends binding.ListBindingAdapter {
    /**
     * Protected, not private, so the class can still be extended, as it extends its parent.
     */
    protected ListBindingAdapter() {
    }

    public static String getNavigationTitle(WellIdentity well) {
        // The format methods are inherited statics.
        return formatNavigationTitle(well);
    }

    public static String getWellNameAndNumber(WellIdentity well) {
        return formatWellNameAndNumber(well);
    }

    public static String getWellNameNumberAndLocation(WellIdentity well) {
        return formatWellNameNumberAndLocation(well);
    }
}
