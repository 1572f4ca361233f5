package api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.alerts.state.NetworkMonitor
import com.belvilin.rigvision.R
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The app-wide coroutine exception handler, added to Dispatchers.IO as the context the view models
 * launch in. A failed network call (an IOException, such as the ConnectivityException thrown while
 * offline) ends its coroutine instead of the app: it is logged, and while the device is offline a
 * toast says the network connection is unavailable. Any other exception goes to the thread's
 * uncaught-exception handler, as it would without this handler.
 */
class OfflineCache(private val context: Context, private val networkMonitor: NetworkMonitor) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception !is IOException) {
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
            return
        }
        Log.w("OfflineCache", "Request failed", exception)
        if (!networkMonitor.isOnline) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(this.context, R.string.network_connection_unavailable, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
