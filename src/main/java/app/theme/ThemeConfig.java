package app.theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;

public final class ThemeConfig {

    /**
     * Math.round on a double returns a long, so the cast narrows it; the value is 5.
     */
    public static final int DEFAULT_SCALE = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;
    public final float density;

    /**
     * Values are read once here, so later theme changes are not seen. Attributes that don't
     * resolve fall back to false or 0.
     */
    public ThemeConfig(Context context) {
        boolean enabled = MaterialAttributes.resolveBoolean(context, 2130969021, false);
        int minWidth = MaterialColors.getColor(context, 2130969020, 0);
        int minHeight = MaterialColors.getColor(context, 2130969019, 0);
        int maxSize = MaterialColors.getColor(context, 2130968883, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
        this.density = density;
    }
}
