/*
 * Broadcast receiver tied to an AMainIadcActivity, whose action is fixed by actionIndex. Index 0
 * shows an alert notification for the received intent. Any other value forwards an updated
 * messaging token to the activity's registration helper.
 */
package app.ui.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import app.alerts.state.AlertUtils;
import app.alerts.state.FcmTokenListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.belvilin.rigvision.ui.AMainIadcActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityReceiver extends BroadcastReceiver {
    public final int actionIndex;
    public final AMainIadcActivity activity;

    public MainActivityReceiver(AMainIadcActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String token;
        switch (this.actionIndex) {
            case 0:
                // getClass throws NullPointerException when sessionStore is null, so the
                // notification is shown only once that field is set.
                this.activity.sessionStore.getClass();
                AlertUtils.showAlertNotification(this.activity, intent);
                break;
            default:
                // A null intent, missing extras or a missing FirebaseUpdatedTokenMessage entry
                // ends the call with no action.
                if(intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if(extras != null) {
                        token = extras.getString("FirebaseUpdatedTokenMessage");
                        if(token != null) {
                            app.firebase.FirebaseRegistrationHelper registrationHelper = this.activity.mainController;
                            if(registrationHelper != null) {
                                // Asks FirebaseMessaging for the current token; the
                                // FcmTokenListener, given the helper, true and the broadcast
                                // token, is attached to that task's completion.
                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(registrationHelper, true, token));
                            } else {
                                // A null helper throws UninitializedPropertyAccessException
                                // instead of requesting the token.
                                Intrinsics.throwUninitializedPropertyAccessException("fFirebaseRegistrationHelper");
                                throw null;
                            }

                        }
                    }
                }
                break;


        }
    }
}
