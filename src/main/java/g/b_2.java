package g;

import android.view.View;

/**
 * androidx.appcompat's AlertController.AlertParams (the builder's private P) under its shrunk
 * name: the fields the app sets directly. x1.b_2 applies them.
 */
public class b_2 {
    /** mView */
    public View s;
}
