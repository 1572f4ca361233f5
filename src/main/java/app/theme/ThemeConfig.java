/*
 * Reads four theme attributes and the display density from a Context once, keeping them in final
 * fields.
 */
package app.theme;

import android.content.Context;

import o5.ListBindingAdapter;
import w1.AttrUtils;

import com.google.android.material.R;

public final class ThemeConfig {

    /**
     * Math.round(5.1000000000000005) returns 5, and the int cast keeps it, so this is 5.
     */
    public static final int DEFAULT_SCALE = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;
    public final float density;

    public ThemeConfig(Context context) {
        boolean enabled = ListBindingAdapter.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // minWidth, minHeight and maxSize take the ints resolved for the overlay color, overlay
        // accent color and colorSurface attributes.
        int minWidth = AttrUtils.resolveInt(context, R.attr.elevationOverlayColor, 0);
        int minHeight = AttrUtils.resolveInt(context, R.attr.elevationOverlayAccentColor, 0);
        int maxSize = AttrUtils.resolveInt(context, R.attr.colorSurface, 0);
        // The display scale factor, such as 2.0 where one dp spans two pixels.
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
        this.density = density;
    }
}
