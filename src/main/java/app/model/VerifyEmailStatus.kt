/*
 * Email verification state: queued and verified flags plus user_id, each null when missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailStatus(
    val queued: Boolean? = null,
    val verified: Boolean? = null,
    @SerialName("user_id") val userId: String? = null,
)
