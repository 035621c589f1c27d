/*
 * Models a yearly tax report decoded by kotlinx.serialization, with every field nullable and
 * defaulted to null, so missing JSON keys decode as null.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaxReportDto(
    val year: Int? = null,
    val currency: String? = null,
    val summary: TaxReportSummaryDto? = null,
    @SerialName("by_currency") val byCurrency: List<TaxReportCurrencyDto>? = null,
    @SerialName("monthly_breakdown") val breakdown: List<TaxReportMonthDto>? = null,
) {
    /**
     * These getters read through summary on each access and return null when summary is absent.
     */
    val grossEarnings: Double? get() = summary?.grossIncome
    val netEarnings: Double? get() = summary?.netIncome
    val platformFees: Double? get() = summary?.platformFees
    val jobCount: Int? get() = summary?.jobs
}
