package g;

import android.content.DialogInterface;
import android.view.View;

/**
 * androidx.appcompat's AlertController.AlertParams (the builder's private P) under its shrunk
 * name: the fields the app sets directly (d = mTitle, m = mCancelable, o = mOnDismissListener,
 * s = mView). x1.b_2 applies them.
 */
public class b_2 {
    /** mTitle */
    public CharSequence d;
    /** mCancelable */
    public boolean m = true;
    /** mOnDismissListener */
    public DialogInterface.OnDismissListener o;
    /** mView */
    public View s;
}
