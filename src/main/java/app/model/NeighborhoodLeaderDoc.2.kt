package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and optional, so readers must handle each one missing.
 */
@Serializable
data class NeighborhoodLeaderDoc(
    val id: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
    val jobsCompleted: Int? = null,
)
