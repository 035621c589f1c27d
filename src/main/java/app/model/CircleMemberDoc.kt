/*
 * Serializable member record in which the JSON keys _id, display_name and photo_url map to
 * camel-case properties; every field is nullable and defaults to null, so partial records still
 * decode.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CircleMemberDoc(
    @SerialName("_id") val id: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    val username: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    val role: String? = null
)
