package app.model

import kotlinx.serialization.Serializable

/** Wraps the badges and their progress; both default to empty lists. */
@Serializable
data class BadgesEnvelope(
    val badges: List<BadgeDoc> = emptyList(),
    val progress: List<BadgeProgressDoc> = emptyList(),
)
