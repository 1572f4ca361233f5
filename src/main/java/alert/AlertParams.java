package alert;

/**
 * The AlertDialog builder's parameters (AlertController.AlertParams, private to the builder) under
 * a made-up name: the fields the app sets directly. dialog.DialogBuilder applies them.
 */
public class AlertParams {
    /** mTitle */
    public CharSequence title;
}
