/*
 * Wraps a list of badges; a missing badges key decodes as an empty list.
 */
package app.model

import app.model.BadgeDoc
import kotlinx.serialization.Serializable

@Serializable
data class AllBadgesEnvelope(
    val badges: List<BadgeDoc> = emptyList(),
)
