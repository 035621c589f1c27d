/*
 * Holds one chat message decoded from JSON with kotlinx.serialization; each property has a
 * default, so absent keys give null, an empty attachment list or false.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageDocument(
    @SerialName("_id") val id: String? = null,
    @SerialName("conversation_id") val conversationId: String? = null,
    @SerialName("from_user_id") val fromUserId: String? = null,
    val text: String? = null,
    val type: String? = null,
    val attachments: List<String> = emptyList(),
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("is_removed") val isRemoved: Boolean = false,
) {
    /** Kind of message; removal wins over the `type` field, which is matched ignoring case. */
    val kind: MessageKind
        get() = when {
            // A removed message whose type is offer still reports REMOVED.
            isRemoved -> MessageKind.REMOVED
            // A null type fails the == true test, so it falls through to NORMAL.
            type?.equals("system", ignoreCase = true) == true -> MessageKind.SYSTEM
            type?.equals("offer", ignoreCase = true) == true -> MessageKind.OFFER
            else -> MessageKind.NORMAL
        }
}
