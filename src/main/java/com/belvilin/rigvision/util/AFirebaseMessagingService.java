/*
 * Turns each incoming push message into an intent for the app's screens, handed to
 * LocalBroadcastManager.getInstance(this). Data fields and notification text go into an
 * AFirebaseAlertMessage parcelable under the "FirebaseCloudAlertMessage" extra, with action
 * "BroadcastFcmMessageReceived". A refreshed token goes out as a string extra with action
 * "UpdatedFcmTokenReceived".
 */
package com.belvilin.rigvision.util;

import O3.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belvilin.rigvision.data.AFirebaseAlertMessage;
import com.belvilin.rigvision.data.AFirebaseAlertMessagePayload;

import n0.LocalBroadcastManager;

public final class AFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onDeletedMessages() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.g(remoteMessage, "message");
        Intent intent = new Intent("BroadcastFcmMessageReceived");
        String str = (String) remoteMessage.getData().get("alertType");
        Integer num = null;
        // A missing "alertType" key gives null. A value present but not a decimal integer makes
        // parseInt throw NumberFormatException out of this method. "masterWellId" below is handled
        // the same way.
        Integer valueOf = str != null ? Integer.valueOf(Integer.parseInt(str)) : null;
        String str2 = (String) remoteMessage.getData().get("timeStamp");
        String str3 = (String) remoteMessage.getData().get("masterWellId");
        if (str3 != null) {
            num = Integer.valueOf(Integer.parseInt(str3));
        }
        // Title and body are null when the message carries no notification part. timeStamp and
        // paramName pass through as raw strings.
        AFirebaseAlertMessage aFirebaseAlertMessage = new AFirebaseAlertMessage(new AFirebaseAlertMessagePayload(valueOf, str2, num, (String) remoteMessage.getData().get("paramName")), remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : null, remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("FirebaseCloudAlertMessage", aFirebaseAlertMessage);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).c(intent);
    }

    @Override
    public final void onNewToken(String str) {
        Intrinsics.g(str, "token");
        Intent intent = new Intent("UpdatedFcmTokenReceived");
        intent.putExtra("FirebaseUpdatedTokenMessage", str);
        LocalBroadcastManager.getInstance(this).c(intent);
    }
}
