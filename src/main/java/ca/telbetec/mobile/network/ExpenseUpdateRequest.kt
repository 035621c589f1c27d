package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of ExpenseApi.updateExpense (PATCH): only the fields given are sent (null fields are left
 * out under the default encodeDefaults=false). The first five follow ExpenseCreateRequest's order;
 * the expense's title is its category.
 */
@Serializable
data class ExpenseUpdateRequest(
    @SerialName("category") val title: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val description: String? = null,
    val date: String? = null,
    @SerialName("is_tax_deductible") val isTaxDeductible: Boolean? = null,
)
