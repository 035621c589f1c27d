package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One support ticket of the signed-in user, as the ticket list shows it: subject (or type), status,
 * the last message and the time of the last reply.
 */
@Serializable
data class SupportTicketDto(
    @SerialName("_id") val id: String = "",
    val subject: String? = null,
    val type: String? = null,
    val status: String? = null,
    val message: String? = null,
    val unread: Boolean = false,
    @SerialName("last_reply_at") val lastReplyAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)

/** Reply of GET /api/support/tickets. */
@Serializable
data class SupportTicketsEnvelopeDto(
    val tickets: List<SupportTicketDto> = emptyList(),
)

/** One message of a ticket's thread; [fromStaff] tells support's answers from the user's own. */
@Serializable
data class SupportMessageDto(
    @SerialName("_id") val id: String? = null,
    val body: String = "",
    @SerialName("from_staff") val fromStaff: Boolean = false,
    @SerialName("author_name") val authorName: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)

/** Reply of GET /api/support/tickets/{ticketId}: the ticket and its messages, oldest first. */
@Serializable
data class SupportTicketThreadDto(
    val ticket: SupportTicketDto? = null,
    val messages: List<SupportMessageDto> = emptyList(),
)

/** Body of POST /api/support/tickets/{ticketId}/reply. */
@Serializable
data class SupportReplyBody(
    val message: String,
)
