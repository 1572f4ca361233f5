/*
 * Dismiss listener with an empty callback, so attaching it adds no behaviour when a dialog closes.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    // Dismissal needs no handling.
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
