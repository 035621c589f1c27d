/*
 * Serializable billing address body in which only line2 is optional, defaulting to null when
 * omitted.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BillingAddressRequest(
    val line1: String,
    val line2: String? = null,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String
)
