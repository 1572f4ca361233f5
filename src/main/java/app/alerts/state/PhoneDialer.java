package app.alerts.state;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

import logging.AppLog;

/**
 * A class used to create "dial" intents for supported Telephony apps.
 */
public final class PhoneDialer {
    public final Context context;

    public PhoneDialer(Context context) {
        this.context = context;
    }

    /**
     * Gets a phone number and starts an activity to dial the given number.
     * A missing telephony application is logged, not thrown.
     *
     * @param phone A phone number to dial.
     */
    public final void dial(@NotNull String phone) {
        Intent livePhoneIntent = new Intent(Intent.ACTION_DIAL);
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // without this flag throws.
        livePhoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        livePhoneIntent.setData(Uri.parse("tel:" + phone));
        try {
            context.startActivity(livePhoneIntent);
        } catch (ActivityNotFoundException e) {
            if (AppLog.isEnabled()) {
                AppLog.get().log("Failed to open phone dialer. Unknown error.", null);
            }
        }
    }
}
