/*
 * Start and end of an expenses summary period, as nullable strings.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ExpensesSummaryPeriod(
    val start: String? = null,
    val end: String? = null,
)
