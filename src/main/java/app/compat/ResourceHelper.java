/*
 * Static forward to ContextCompat.getDrawable, which loads the drawable with the given resource id
 * through the given context.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under a made-up name. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** getDrawable */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
