package app.model

import ca.telbetec.mobile.core.model.UserDocument
import kotlinx.serialization.Serializable

/**
 * A missing users key decodes to an empty list rather than failing.
 */
@Serializable
data class UsersEnvelope(val users: List<UserDocument> = emptyList())
