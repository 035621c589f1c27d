/*
 * Request body naming the vouched user as user_id, with an optional note.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateVouchRequest(
    @SerialName("user_id") val userId: String,
    val note: String? = null,
)
