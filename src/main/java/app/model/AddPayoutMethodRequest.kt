package app.model

import kotlinx.serialization.Serializable

/**
 * Request body for adding a payout method. Only `type` is required; the bank fields
 * (bankName/accountNumber/accountHolderName) and the email fields (email/paypalEmail) are optional.
 */
@Serializable
data class AddPayoutMethodRequest(
    val type: String,
    val bankName: String? = null,
    val accountNumber: String? = null,
    val accountHolderName: String? = null,
    val email: String? = null,
    val paypalEmail: String? = null,
)
