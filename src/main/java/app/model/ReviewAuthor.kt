package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so reviews without author details still decode.
 */
@Serializable
data class ReviewAuthor(
    val displayName: String? = null,
    val photoUrl: String? = null,
)
