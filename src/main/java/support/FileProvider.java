package support;

import android.content.Context;

/** androidx.core.content.FileProvider under a made-up name, with its getPathStrategy (private there). */
public class FileProvider extends androidx.core.content.FileProvider {
    /** getPathStrategy */
    public static PathStrategy c(Context context, int flags, String authority) {
        return PathStrategy.c(context, flags, authority);
    }
}
