/*
 * Request body naming the other user, optionally tied to a task.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationBootstrapRequest(
    @SerialName("other_user_id") val otherUserId: String,
    @SerialName("task_id") val taskId: String? = null,
)
