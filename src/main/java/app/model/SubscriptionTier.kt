/*
 * Describes a subscription tier decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys such as fee_rate onto camelCase properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each omitted key takes the default shown, so an empty object yields an active tier priced 0.0
 * CAD per month with package limit 10, direct invoice fee factor 0.5, standard support and basic
 * analytics and recurring-task levels; only yearlyPrice and accentColor stay null, and feature
 * lists default to empty.
 */
@Serializable
data class SubscriptionTier(
    val slug: String = "",
    @SerialName("is_default") val isDefault: Boolean = false,
    val status: String = "active",
    val name: String = "",
    val price: Double = 0.0,
    @SerialName("yearly_price") val yearlyPrice: Double? = null,
    val currency: String = "CAD",
    val interval: String = "month",
    val features: List<String> = emptyList(),
    val tagline: String = "",
    val bullets: List<String> = emptyList(),
    @SerialName("fee_rate") val feeRate: Double = 0.0,
    @SerialName("requester_discount") val requesterDiscount: Double = 0.0,
    @SerialName("discount_cap_monthly") val discountCapMonthly: Double = 0.0,
    @SerialName("helper_search_boost") val helperSearchBoost: Double = 0.0,
    @SerialName("package_limit") val packageLimit: Int = 10,
    @SerialName("direct_invoice_fee_factor") val directInvoiceFeeFactor: Double = 0.5,
    @SerialName("matching_alert_priority") val matchingAlertPriority: Int = 0,
    @SerialName("support_priority") val supportPriority: String = "standard",
    @SerialName("analytics_level") val analyticsLevel: String = "basic",
    @SerialName("recurring_task_level") val recurringTaskLevel: String = "basic",
    @SerialName("buyer_features") val buyerFeatures: List<String> = emptyList(),
    @SerialName("helper_features") val helperFeatures: List<String> = emptyList(),
    @SerialName("shared_features") val sharedFeatures: List<String> = emptyList(),
    @SerialName("accent_color") val accentColor: String? = null,
)
