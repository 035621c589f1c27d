/*
 * Serializable offer request body; task_id, to_user_id, message and comp are all optional and
 * default to null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOfferRequest(
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("to_user_id") val toUserId: String? = null,
    val message: String? = null,
    val comp: TaskComp? = null,
)
