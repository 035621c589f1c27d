package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

/**
 * Reply of the unread e-mail count endpoint (not wrapped in the envelope, like the inbox reply).
 */
@Serializable
data class EmailUnreadResponse(
    val count: Int = 0,
)
