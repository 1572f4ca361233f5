package network

import android.net.ConnectivityManager
import android.net.Network
import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel

/**
 * Default-network callback of the strip chart screen: when a network becomes available again, the
 * chart on show is loaded anew so that it catches up with what was missed while offline.
 */
class DefaultNetworkCallback(
    private val viewModel: ARalmeTixViewModel,
    private val kind: Int
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val chart = viewModel.chartLiveData.value as ARalmeTix? ?: return
        ARalmeTixViewModel.launchLoad(viewModel, chart.id)
    }
}
