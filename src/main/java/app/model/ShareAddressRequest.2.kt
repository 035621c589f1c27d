package app.model

import kotlinx.serialization.Serializable

/**
 * exactAddress is non-null with no default, so it is always required.
 */
@Serializable
data class ShareAddressRequest(
    val exactAddress: String,
)
