/*
 * Outgoing email as JSON; with no defaults, all three fields must be present.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

@Serializable
data class EmailSendRequest(
    val to: String,
    val subject: String,
    val body: String,
)
