/*
 * Handles broadcasts for the main well activity in one of two ways, chosen by the mode fixed at
 * construction. Mode 0 passes the whole intent to AlertUtils to show an alert notification. Any
 * other mode reads the FirebaseUpdatedTokenMessage string extra and, only when it is present,
 * requests the current token from FirebaseMessaging and hands the result to an FcmTokenListener
 * built from the activity's registration helper and that message.
 */
package app.ui.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import app.firebase.FirebaseRegistrationHelper;
import app.alerts.state.AlertUtils;
import app.alerts.state.FcmTokenListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belvilin.rigvision.ui.AMainWellActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Broadcast receiver of [AMainWellActivity]: mode 0 shows an alert notification for the
 * received intent; any other mode re-registers the Firebase token when an updated token
 * message arrives.
 */
public final class FirebaseTokenReceiver extends BroadcastReceiver {

    public final int mode;
    public final AMainWellActivity activity;

    public FirebaseTokenReceiver(AMainWellActivity aMainWellActivity, int mode) {
        this.mode = mode;
        this.activity = aMainWellActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every mode other than 0 takes the token branch; no value besides 0 is tested.
        switch (mode) {
            case 0: {
                AMainWellActivity aMainWellActivity = this.activity;
                // Calling getClass throws NullPointerException when pendingCallbacks is null,
                // before any notification is shown.
                aMainWellActivity.pendingCallbacks.getClass();
                AlertUtils.showAlertNotification(aMainWellActivity, intent);
                return;
            }
            default:
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    // A null intent, absent extras or an absent key each end the call with nothing
                    // registered.
                    String string = extras != null ? extras.getString("FirebaseUpdatedTokenMessage") : null;
                    if (string != null) {
                        AMainWellActivity aMainWellActivity2 = this.activity;
                        FirebaseRegistrationHelper registrationHelper = aMainWellActivity2.fFirebaseRegistrationHelper;
                        // The helper is a late-initialised property; reading it before the
                        // activity assigns it throws instead of continuing with null.
                        if (registrationHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fFirebaseRegistrationHelper");
                            throw null;
                        }
                        // getToken completes asynchronously, so the listener runs after onReceive
                        // has returned.
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(registrationHelper, true, string));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
