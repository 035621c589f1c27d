package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for marking notifications as read, with an optional
 * `notification_ids` array.
 */
@Serializable
data class MarkAllReadRequest(
    @SerialName("notification_ids") val notificationIds: List<String>? = null,
)
