package app.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any field still decodes. A missing price
 * reads as 0.0, currency as "CAD" and packageLimit as 10. yearlyPrice and accentColor stay null
 * when absent.
 */
@Serializable
internal data class SubscriptionTier(
    val slug: String = "",
    val isDefault: Boolean = false,
    val status: String = "active",
    val name: String = "",
    val price: Double = 0.0,
    val yearlyPrice: Double? = null,
    val currency: String = "CAD",
    val interval: String = "month",
    val features: List<String> = emptyList(),
    val tagline: String = "",
    val bullets: List<String> = emptyList(),
    val feeRate: Double = 0.0,
    val requesterDiscount: Double = 0.0,
    val discountCapMonthly: Double = 0.0,
    val helperSearchBoost: Double = 0.0,
    val packageLimit: Int = 10,
    val directInvoiceFeeFactor: Double = 0.5,
    val matchingAlertPriority: Int = 0,
    val supportPriority: String = "standard",
    val analyticsLevel: String = "basic",
    val recurringTaskLevel: String = "basic",
    val buyerFeatures: List<String> = emptyList(),
    val helperFeatures: List<String> = emptyList(),
    val sharedFeatures: List<String> = emptyList(),
    val accentColor: String? = null,
)
