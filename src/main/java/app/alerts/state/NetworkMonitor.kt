/*
 * Reports whether the active network uses a cellular, Ethernet, Wi-Fi or VPN transport.
 */
package app.alerts.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkMonitor(context: Context) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val isOnline: Boolean
        get() {
            // With no active network the capabilities are null and every check is false, so
            // isOnline reads false; it is recomputed on each access and checks transport only, not
            // validated internet access.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                    || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                    || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
}
