package app.bundles;

import android.os.Bundle;

import com.belvilin.rigvision.data.AFirebaseAlertMessage;

/** The app's typed read of the alert message from a Bundle (API 33+), under a made-up name. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** Bundle.getParcelable("FirebaseCloudAlertMessage", AFirebaseAlertMessage.class) */
    public static AFirebaseAlertMessage readParcelable(Bundle extras) {
        return extras.getParcelable("FirebaseCloudAlertMessage", AFirebaseAlertMessage.class);
    }
}
