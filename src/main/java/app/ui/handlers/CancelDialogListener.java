/*
 * Forwards a dialog cancel to a caller-supplied no-argument function and ignores which dialog was
 * cancelled.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final Function0 listener;

    public CancelDialogListener(Function0 listenerFun) {
        this.listener = listenerFun;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 listenerFun = this.listener;
        // Android calls this on a cancel only, not on every dismissal.
        listenerFun.invoke();
    }
}
