package app.model

import ca.telbetec.mobile.core.model.VouchWithName
import kotlinx.serialization.Serializable

/**
 * Wrapper for the received and given vouches, each entry a [VouchWithName].
 */
@Serializable
data class VouchesEnvelope(
    val received: List<VouchWithName> = emptyList(),
    val given: List<VouchWithName> = emptyList(),
)
