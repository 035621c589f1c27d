package app.model

import kotlinx.serialization.Serializable

/**
 * Any field missing from input takes these defaults. The display fields are plain text, not
 * numeric durations.
 */
@Serializable
internal data class PaymentSettingsDoc(
   val posterFeePercent: Double = 10.0,
   val helperFeePercent: Double = 0.0,
   val minTaskAmount: Double = 5.0,
   val maxTaskAmount: Double = 10000.0,
   val autoReleaseDisplay: String = "48 hours",
   val disputeWindowDisplay: String = "72 hours",
   val payoutDisplay: String = "3 business days",
   val creditExpiryDisplay: String = "12 months",
   val cancellationFeeEnabled: Boolean = false,
   val cancellationFeePercent: Double = 0.0,
   val cancellationFeeDetails: String? = null
)
