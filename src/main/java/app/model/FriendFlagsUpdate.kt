package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin form of FriendFlagsUpdate.java (kept out of the build). The wire name comes from
 * ca.telbetec.mobile.core.model.FriendFlagsUpdateSerializer; is_family is required.
 */
@Serializable
data class FriendFlagsUpdate(
    @SerialName("is_family") val isFamily: Boolean,
)
