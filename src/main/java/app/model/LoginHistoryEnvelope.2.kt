package app.model

import ca.telbetec.mobile.core.model.LoginHistoryDoc
import kotlinx.serialization.Serializable

/**
 * A missing loginHistory field decodes as an empty list, never null.
 */
@Serializable
data class LoginHistoryEnvelope(
    val loginHistory: List<LoginHistoryDoc> = emptyList(),
)
