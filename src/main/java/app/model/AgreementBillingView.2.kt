package app.model

import ca.telbetec.mobile.core.model.HelperSession
import kotlinx.serialization.Serializable

/**
 * Absent fields decode as null, except id and status (empty), currency (CAD) and sessions (empty
 * list), so readers must handle null.
 */
@Serializable
data class AgreementBillingView(
    val id: String = "",
    val status: String = "",
    val paymentStatus: String? = null,
    val chargeStatus: String? = null,
    val billingMode: String? = null,
    val pricingType: String? = null,
    val hourlyRate: Double? = null,
    val minBillableMinutes: Long? = null,
    val roundingMinutes: Long? = null,
    val maxBillableHours: Double? = null,
    val currency: String = "CAD",
    val sessions: List<HelperSession> = emptyList(),
    val feeBreakdown: FeeBreakdownPayload? = null,
    val actualMinutes: Long? = null,
    val actualBuyerChargeCents: Long? = null,
    val lastDeclineCode: String? = null,
)
