package app.model

import ca.telbetec.mobile.core.model.UserDocument
import kotlinx.serialization.Serializable

/**
 * A missing helpers key decodes to an empty list, not an error.
 */
@Serializable
data class HelpersEnvelope(
    val helpers: List<UserDocument> = emptyList(),
)
