/*
 * Holds a tax report summary decoded with kotlinx.serialization, mapping snake_case total_ JSON
 * keys onto shorter property names.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so missing keys decode without error.
 */
@Serializable
data class TaxReportSummaryDto(
    @SerialName("total_gross_income") val grossIncome: Double? = null,
    @SerialName("total_platform_fees") val platformFees: Double? = null,
    @SerialName("total_net_income") val netIncome: Double? = null,
    @SerialName("total_payouts") val payouts: Double? = null,
    @SerialName("total_jobs") val jobs: Int? = null,
    val currency: String? = null,
)
