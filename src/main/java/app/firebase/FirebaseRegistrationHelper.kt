package app.firebase

import androidx.appcompat.app.AppCompatActivity
import com.belvilin.rigvision.viewmodels.AMainActivityViewModel

/**
 * What the Firebase token registration works with: the wells screen (its context creates the
 * notification channel) and that screen's view model (it sends the token to the server).
 * FcmTokenListener reads both when a token fetch completes.
 */
class FirebaseRegistrationHelper(
    val activity: AppCompatActivity,
    val viewModel: AMainActivityViewModel
)
