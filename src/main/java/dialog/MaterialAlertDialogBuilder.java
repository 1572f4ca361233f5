/*
 * Relays construction only and adds no behaviour to Material's builder, unlike DialogBuilder in
 * this package, which applies a stored title.
 */
package dialog;

import android.content.Context;

/** Material's MaterialAlertDialogBuilder under a made-up package. */
public class MaterialAlertDialogBuilder extends com.google.android.material.dialog.MaterialAlertDialogBuilder {
    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
