/*
 * Serializable review author that maps the snake_case keys display_name and photo_url; both fields
 * are optional.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewAuthor(
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
