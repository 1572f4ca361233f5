/*
 * Static access to Material's boolean theme-attribute lookup; it keeps no state.
 */
package o5;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Material's MaterialAttributes under a made-up name. */
public final class ListBindingAdapter {
    private ListBindingAdapter() {
    }

    /** MaterialAttributes.resolveBoolean */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        // The default is returned when the theme does not resolve the attribute.
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
