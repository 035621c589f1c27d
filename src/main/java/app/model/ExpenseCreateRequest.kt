/*
 * Defines the kotlinx.serialization body for creating an expense, mapping snake_case JSON keys
 * such as agreement_id onto camelCase properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When optional keys are absent, decoding uses the defaults: null for the agreement, receipt and
 * notes, true for tax-deductible and false for billing the client.
 */
@Serializable
data class ExpenseCreateRequest(
    val category: String,
    val amount: Double,
    val currency: String,
    val description: String,
    val date: String,
    @SerialName("agreement_id") val agreementId: String? = null,
    @SerialName("receipt_url") val receiptUrl: String? = null,
    @SerialName("is_tax_deductible") val isTaxDeductible: Boolean = true,
    @SerialName("bill_to_client") val billToClient: Boolean = false,
    val notes: String? = null
)
