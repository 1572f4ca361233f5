package tint;

import app.databinding.AlertsBinding4;

/** The well status spinner binding's two-way listener (icons.IconTintSetter) under the name the mapper builds it by. */
public class IconTintSetter extends icons.IconTintSetter {
    public IconTintSetter(AlertsBinding4 binding, int sourceId) {
        super(binding, sourceId);
    }
}
