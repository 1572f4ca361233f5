package w1;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Material's MaterialColors under a made-up name: resolveInt = getColor with a default. */
public final class AttrUtils {
    private AttrUtils() {
    }

    /** MaterialColors.getColor(context, attr, default) */
    public static int resolveInt(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }
}
