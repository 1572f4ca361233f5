/*
 * Handles the result of a Firebase token request: on success it creates the default notification
 * channel, picks a token and, when needed, registers the device in the background. The stored
 * token given at construction is used instead of the fetched one only when an upload is forced and
 * that stored token is non-empty. Registration runs in the main view model's scope on its
 * dispatcher with the token and the device's Android ID, and happens when the view model has not
 * yet saved state for a valid well or when forced.
 */
package app.alerts.state

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.alerts.handlers.deviceRegistrationTask
import androidx.appcompat.app.AppCompatActivity
import app.firebase.FirebaseRegistrationHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.belvilin.rigvision.R
import com.belvilin.rigvision.viewmodels.AMainActivityViewModel
import kotlinx.coroutines.launch

class FcmTokenListener(
    val owner: FirebaseRegistrationHelper,
    val forceUpload: Boolean,
    val token: String?
) : OnCompleteListener<String?> {
    override fun onComplete(task: Task<String?>) {
        val owner = this.owner
        // A failed task only logs; no channel is created and nothing is registered.
        if (!task.isSuccessful) {
            Log.d(TAG, "Fetching FCM registration token failed", task.exception)
        } else {
            val context: Context = owner.activity as AppCompatActivity
            val channelId = context.getString(R.string.default_notification_channel_id)
            // Create a channel
            val channelName = context.getString(R.string.default_notification_channel_id)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                channelId,
                channelName,
                importance
            )
            channel.description = context.getString(R.string.default_notification_channel_description)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every token result.
            notificationManager.createNotificationChannel(channel)
            // Get new FCM registration token unless a stored one is forced
            val token: String = (if (this@FcmTokenListener.forceUpload && !this@FcmTokenListener.token.isNullOrEmpty()) {
                this@FcmTokenListener.token
            } else {
                task.result
            })!!

            val hashedId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            val viewModel = owner.viewModel as AMainActivityViewModel?
            if (!viewModel!!.stateSavedOnValidWellId || this@FcmTokenListener.forceUpload) {
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    deviceRegistrationTask(viewModel, token, hashedId)
                }
            }
        }
    }
    companion object {
        const val TAG = "m"
    }
}
