/*
 * Wraps a list of review documents; an absent reviews key decodes as an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewListEnvelope(
    val reviews: List<ReviewDocument> = emptyList(),
)
