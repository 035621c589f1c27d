/*
 * Carries the required title and body text for a push test request.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

@Serializable
data class PushTestRequest(
    val title: String,
    val body: String,
)
