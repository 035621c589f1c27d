/*
 * Exposes connectivity as a cold Flow of booleans. Each collector first gets a value computed from
 * the active network, then updates from a ConnectivityCallback registered for internet-capable
 * networks. The callback is unregistered when collection ends.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes whether any network with INTERNET and VALIDATED capabilities is available.
 */
class NetworkMonitor(context: Context) {
    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


    /**
     * distinctUntilChanged drops repeated values, so an initial true followed by a callback true
     * is emitted only once.
     */
    val connectivityFlow: Flow<Boolean> = channelFlow {
        // Each collector gets its own set and callback.
        val networks = linkedSetOf<Network>()
        val callback = ConnectivityCallback(networks, this)

        // Default network with capabilities
        val activeNetwork = connectivityManager.activeNetwork
        val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // This is false when there is no active network or its capabilities cannot be read.
        val initial = caps?.let {
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false
        trySend(initial)

        // Register for networks with the INTERNET capability
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The request asks only for INTERNET. The callback checks VALIDATED itself and removes
        // networks that lack it.
        connectivityManager.registerNetworkCallback(request, callback)

        // Unregister the callback when the flow is closed
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }

    }.distinctUntilChanged()
}
