/*
 * Wraps login history entries, serialized as login_history and empty when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginHistoryEnvelope(
    @SerialName("login_history") val loginHistory: List<LoginHistoryDoc> = emptyList()
)
