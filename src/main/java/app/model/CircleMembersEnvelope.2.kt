package app.model

import ca.telbetec.mobile.core.model.CircleMemberDoc
import kotlinx.serialization.Serializable

/**
 * A body without members decodes to an empty list, never null.
 */
@Serializable
data class CircleMembersEnvelope(
    val members: List<CircleMemberDoc> = emptyList(),
)
