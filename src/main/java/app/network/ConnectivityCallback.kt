/*
 * Tracks the networks that currently have both INTERNET and VALIDATED capabilities in a set it
 * shares with its creator. Each network is added or removed as its capabilities change or when it
 * is lost. After each event, it sends the producer whether that set is non-empty.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityCallback(private val networks: LinkedHashSet<Network>, private val sendChannel: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            networks += network
        } else {
            networks -= network
        }
        sendChannel.emitHasConnection(networks)
    }

    override fun onLost(network: Network) {
        networks -= network
        sendChannel.emitHasConnection(networks)
    }

    /**
     * Nothing changed in the set, so the current state is sent again.
     */
    override fun onUnavailable() {
        sendChannel.emitHasConnection(networks)
    }
}
