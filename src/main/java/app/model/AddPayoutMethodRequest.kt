package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for adding a payout method. Only `type` is required; the bank fields
 * (bankName/accountNumber/accountHolderName) and the email fields (email/paypalEmail) are optional.
 */
@Serializable
data class AddPayoutMethodRequest(
    val type: String,
    @SerialName("bank_name") val bankName: String? = null,
    @SerialName("account_number") val accountNumber: String? = null,
    @SerialName("account_holder_name") val accountHolderName: String? = null,
    val email: String? = null,
    @SerialName("paypal_email") val paypalEmail: String? = null,
)
