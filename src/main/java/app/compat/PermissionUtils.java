package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under a made-up name, with the member the app calls. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** checkSelfPermission */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
