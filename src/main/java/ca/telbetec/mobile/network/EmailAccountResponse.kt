package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

/**
 * 邮箱账户响应
 */
@Serializable
data class EmailAccountResponse(
    val success: Boolean = false,
    val account: EmailAccount? = null
)
