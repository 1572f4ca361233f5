package app.cache;

import android.content.Context;

import app.alerts.state.AlertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The well database files' helper under the name the cache screen uses: see AlertUtils. */
public final class CacheObjectManager {
    private CacheObjectManager() {
    }

    /** AlertUtils.collectWellDbFiles: per well id, the total size and the files of its database */
    public static LinkedHashMap collectWellDbFiles(Context context, ArrayList wellIds) {
        return AlertUtils.collectWellDbFiles(context, wellIds);
    }
}
