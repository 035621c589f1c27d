package app.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isFamily and requestId may be omitted when decoding, becoming false and null.
 */
@Serializable
@SerialName("ca.telbetec.mobile.core.model.FriendStatusEnvelope")
data class FriendStatusEnvelope(
    // Must be present when decoding, even though it has a default
    @Required val status: String = "none",
    @SerialName("is_family") val isFamily: Boolean = false,
    @SerialName("request_id") val requestId: String? = null
)
