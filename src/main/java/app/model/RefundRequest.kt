/*
 * Refund request body carrying a single required reason string.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class RefundRequest(val reason: String)
