/*
 * Carries one month of tax report figures decoded by kotlinx.serialization, mapping snake_case
 * JSON keys onto Kotlin properties.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON decode without error.
 */
@Serializable
data class TaxReportMonthDto(
    val month: String? = null,
    val currency: String? = null,
    @SerialName("gross_income")
    val grossIncome: Double? = null,
    @SerialName("platform_fees")
    val platformFees: Double? = null,
    @SerialName("net_income")
    val netIncome: Double? = null,
    @SerialName("job_count")
    val jobCount: Int? = null,
)
