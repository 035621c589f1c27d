/*
 * Serializable payment settings read from snake_case keys. Every field has a default, so a
 * document missing any key still decodes to those values.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The display fields are free text such as "48 hours", not parsed durations.
 * cancellationFeeDetails is the only nullable field and defaults to null.
 */
@Serializable
data class PaymentSettingsDoc(
   @SerialName("poster_fee_percent") val posterFeePercent: Double = 10.0,
   @SerialName("helper_fee_percent") val helperFeePercent: Double = 0.0,
   @SerialName("min_task_amount") val minTaskAmount: Double = 5.0,
   @SerialName("max_task_amount") val maxTaskAmount: Double = 10000.0,
   @SerialName("auto_release_display") val autoReleaseDisplay: String = "48 hours",
   @SerialName("dispute_window_display") val disputeWindowDisplay: String = "72 hours",
   @SerialName("payout_display") val payoutDisplay: String = "3 business days",
   @SerialName("credit_expiry_display") val creditExpiryDisplay: String = "12 months",
   @SerialName("cancellation_fee_enabled") val cancellationFeeEnabled: Boolean = false,
   @SerialName("cancellation_fee_percent") val cancellationFeePercent: Double = 0.0,
   @SerialName("cancellation_fee_details") val cancellationFeeDetails: String? = null
)
