/*
 * Carries one currency's totals from a tax report, decoded by kotlinx.serialization.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object lacking any key still decodes.
 */
@Serializable
data class TaxReportCurrencyDto(
    val currency: String? = null,
    @SerialName("total_gross_income") val grossIncome: Double? = null,
    @SerialName("total_platform_fees") val platformFees: Double? = null,
    @SerialName("total_net_income") val netIncome: Double? = null,
    @SerialName("total_payouts") val payouts: Double? = null,
    @SerialName("total_jobs") val jobs: Int? = null,
)
