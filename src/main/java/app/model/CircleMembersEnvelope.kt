/*
 * Wraps a members list of CircleMemberDoc, which decodes as an empty list when the key is absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CircleMembersEnvelope(
    val members: List<CircleMemberDoc> = emptyList()
)
