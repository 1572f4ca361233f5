/*
 * Handles a dialog button click, with the behaviour picked by an integer kind fixed at
 * construction and two untyped slots whose meaning depends on that kind. For kind 0 both slots
 * hold Runnables, run in order. For any other kind they hold a Context and an alert message; the
 * click closes the dialog and, when the context is an Activity, replaces that activity with the
 * well screen, passing the alert's details as string extras.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvilin.rigvision.data.AFirebaseAlertMessage;
import extras.Bundles;
import internal.Intrinsics;
import kotlin.Pair;

public final class ClickListener implements DialogInterface.OnClickListener {
    // 0: runs the captured actions, otherwise opens the well screen for an alert
    public final int kind;
    /**
     * Untyped so one class can serve both kinds; the casts in onClick throw ClassCastException if
     * the constructor was given objects that don't match the kind.
     */
    public final Object first;
    public final Object second;

    public ClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity;
        switch (this.kind) {
            case 0:
                // The first action is required, so the null check throws before anything runs; the
                // second action is optional and is skipped when null.
                Runnable action = (Runnable) this.first;
                Intrinsics.checkNotNullParameter(action, "$listener");
                action.run();
                Runnable secondAction = (Runnable) this.second;
                if (secondAction != null) {
                    secondAction.run();
                    return;
                }
                return;
            default:
                Context context = (Context) this.first;
                Intrinsics.checkNotNullParameter(context, "$context");
                AFirebaseAlertMessage aFirebaseAlertMessage = (AFirebaseAlertMessage) this.second;
                Intrinsics.checkNotNullParameter(aFirebaseAlertMessage, "$message");
                // Dismissed before any navigation, so a non-Activity context still closes the
                // dialog and nothing more.
                dialogInterface.dismiss();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    Intent intent = new Intent().setClassName(context, "com.belvilin.rigvision.ui.AMainWellActivity");
                    // Every extra is a String: the alert type through toString, and the well id
                    // and timestamp through String.valueOf, so the receiving screen has to read
                    // all three as strings, not numbers.
                    intent.putExtras(Bundles.bundleOf(new Pair[]{new Pair("alertType", aFirebaseAlertMessage.getData().getAlertType().toString()), new Pair("masterWellId", String.valueOf(aFirebaseAlertMessage.getData().getMasterWellId())), new Pair("timeStamp", String.valueOf(aFirebaseAlertMessage.getData().getTimeStamp()))}));
                    intent.addFlags(268468224);
                    // The new screen is started before this activity finishes, so the caller
                    // closes only after the navigation has been requested.
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
