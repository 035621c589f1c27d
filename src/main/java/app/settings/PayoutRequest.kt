package app.settings

import kotlinx.serialization.Serializable

/** Body of PayoutApi.requestPayout; a null description is left out. */
@Serializable
data class PayoutRequest(
    val amount: Double,
    val currency: String,
    val description: String? = null,
)
