/*
 * Broadcast receiver that, on each broadcast, checks the active network and reports to the
 * optional listener whether it is online.
 */
package app.billing.flow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkReceiver(private val listener: ConnectivityListener?) : BroadcastReceiver() {
    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as android.net.ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Online means the active network has Wi-Fi or cellular transport; any other transport, or
        // null capabilities such as with no active network, counts as offline.
        return capabilities != null && (
                capabilities
                        .hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                        ||
                        capabilities
                                .hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                )
    }

    /**
     * With a null listener the check still runs and nothing is reported.
     */
    override fun onReceive(context: Context, intent: Intent) {
        listener?.onConnectivityChanged(isOnline(context))
    }
}
