/*
 * Carries current and longest streak counts, each defaulting to zero when missing from the input.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityStreak(
    val current: Int = 0,
    val longest: Int = 0,
)
