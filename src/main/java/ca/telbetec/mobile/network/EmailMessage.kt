package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One message of the e-mail inbox. Sender and time have several optional sources; readers take
 * the first non-null one (fromName, from, fromEmail; receivedAt, sentAt, createdAt).
 */
@Serializable
data class EmailMessage(
    @SerialName("_id") val id: String? = null,
    @SerialName("message_id") val messageId: String? = null,
    val from: String? = null,
    @SerialName("from_name") val fromName: String? = null,
    @SerialName("from_email") val fromEmail: String? = null,
    val to: List<String>? = null,
    @SerialName("to_name") val toName: String? = null,
    @SerialName("to_email") val toEmail: String? = null,
    val subject: String? = null,
    val body: String? = null,
    @SerialName("body_text") val bodyText: String? = null,
    @SerialName("body_html") val bodyHtml: String? = null,
    @SerialName("sent_at") val sentAt: String? = null,
    @SerialName("received_at") val receivedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("is_read") val isRead: Boolean = false,
)
