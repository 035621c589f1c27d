package app.model

import kotlinx.serialization.Serializable

/**
 * Response to creating a community post: the new post plus an optional
 * streak snapshot.
 */
@Serializable
data class CommunityCreatePostResponse(
    val post: CommunityPost,
    val streak: CommunityStreak? = null,
)
