/*
 * Result of sending an email; absent JSON fields read as failure with no message.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

@Serializable
data class EmailSendResponse(
    val success: Boolean = false,
    val message: String? = null,
)
