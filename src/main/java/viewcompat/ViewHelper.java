package viewcompat;

import android.view.View;
import android.view.ViewParent;

/** View helpers under a made-up name. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** The view's parent. */
    public static ViewParent findViewParent(View view) {
        return view.getParent();
    }
}
