/*
 * Holds one agreement's billing state as a kotlinx.serialization model. @SerialName maps each
 * snake_case JSON key to its camelCase property, and every property has a default, so a key
 * missing from the input decodes to that default.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sessions stay raw JsonElement values and their shape is not checked here. Money appears as a
 * Double rate, Long cent counts and a String total, and currency falls back to "CAD".
 */
@Serializable
data class AgreementBillingView(
    val id: String = "",
    val status: String = "",
    @SerialName("payment_status")
    val paymentStatus: String? = null,
    @SerialName("charge_status")
    val chargeStatus: String? = null,
    @SerialName("billing_mode")
    val billingMode: String? = null,
    @SerialName("pricing_type")
    val pricingType: String? = null,
    @SerialName("hourly_rate")
    val hourlyRate: Double? = null,
    @SerialName("min_billable_minutes")
    val minBillableMinutes: Long? = null,
    @SerialName("rounding_minutes")
    val roundingMinutes: Long? = null,
    @SerialName("max_billable_hours")
    val maxBillableHours: Double? = null,
    val currency: String = "CAD",
    val sessions: List<kotlinx.serialization.json.JsonElement> = emptyList(),
    @SerialName("fee_breakdown")
    val feeBreakdown: FeeBreakdownPayload? = null,
    @SerialName("actual_minutes")
    val actualMinutes: Long? = null,
    @SerialName("actual_buyer_charge_cents")
    val actualBuyerChargeCents: Long? = null,
    @SerialName("last_decline_code")
    val lastDeclineCode: String? = null,
    @SerialName("line_items")
    val lineItems: List<ReceiptLineItem> = emptyList(),
    @SerialName("captured_total")
    val capturedTotal: String? = null,
)
