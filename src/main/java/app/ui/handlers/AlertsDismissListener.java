/*
 * Dismiss callback that removes the entry stored under this listener's tag from the fragment's
 * dialogs map once the dialog closes, so that a closed dialog is no longer held under that tag.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.belvilin.rigvision.ui.AAlertsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertsDismissListener implements DialogInterface.OnDismissListener {
    public final String tag;
    public final AAlertsFragment fragment;

    public AlertsDismissListener(String str, AAlertsFragment aAlertsFragment) {
        this.tag = str;
        this.fragment = aAlertsFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        String tag = this.tag;
        // Both checks throw before the map is touched if the tag or the fragment is null.
        Intrinsics.checkNotNullParameter(tag, "$tag");
        AAlertsFragment alertsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(alertsFragment, "this$0");
        androidx.appcompat.app.AlertDialog dialog = alertsFragment.dialogs.remove(tag);
    }
}
