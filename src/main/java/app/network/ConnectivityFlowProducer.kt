/*
 * Sends true while any tracked network remains, without suspending the caller.
 */
package app.network

import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

fun ProducerScope<Boolean>.emitHasConnection(networks: LinkedHashSet<Network>) {
    trySend(networks.isNotEmpty())
}
