package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core ContextCompat under a made-up name. */
public final class ContextColors {
    private ContextColors() {
    }

    /** getColor */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
