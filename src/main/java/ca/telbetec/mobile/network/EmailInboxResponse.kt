package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

/**
 * 邮箱收件箱响应
 */
@Serializable
data class EmailInboxResponse(
    val success: Boolean = false,
    val emails: List<EmailMessage> = emptyList(),
    val pagination: EmailPagination = EmailPagination()
)
