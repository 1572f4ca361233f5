package g;

import android.view.View;

/**
 * AlertController.AlertParams under its shrunk name: the parameters the app sets on a dialog
 * builder directly (m = mCancelable, s = mView). x1.b_2 hands them on to the builder.
 */
public final class b_2 {
    /** mCancelable */
    public boolean m = true;
    /** mView */
    public View s;
}
