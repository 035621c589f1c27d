package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields are optional; an object without userId still decodes, with userId left null.
 */
@Serializable
data class ReceiptOtherUser(
    val userId: String? = null,
    val displayName: String? = null,
)
