package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under a made-up name, with the member the app calls. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** ContextCompat.getDrawable */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
