package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging, on the tests' class path ahead of the
 * library's (which needs a Firebase project, Google Play services and the instance-id interop
 * library, none of which are here): getInstance() hands out one instance and getToken() completes
 * at once with the token a test sets, as the library does once it has one. Only the members the
 * app calls. Push delivery itself is played by handing AFirebaseMessagingService a RemoteMessage or
 * a new token, as the Firebase host would.
 */
public class FirebaseMessaging {
    /** The token getToken() hands out. */
    public static volatile String token = "stand-in-fcm-token";
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
