package app.firebase

import androidx.appcompat.app.AppCompatActivity
import app.alerts.state.FcmTokenListener
import com.belvilin.rigvision.viewmodels.AMainActivityViewModel
import com.google.firebase.messaging.FirebaseMessaging

/**
 * What the Firebase token registration works with: the wells screen (its context creates the
 * notification channel) and that screen's view model (it sends the token to the server).
 * FcmTokenListener reads both when a token fetch completes.
 */
class FirebaseRegistrationHelper(
    val activity: AppCompatActivity,
    val viewModel: AMainActivityViewModel
) {
    /**
     * Fetches the current FCM token; FcmTokenListener then creates the notification channel and
     * registers the device unless the view model says it is already registered.
     */
    fun register() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this, false, null))
    }
}
