/*
 * Holds the six address fields of a billing form as plain strings.
 */
package app.settings2

data class BillingForm(
    val line1: String,
    val line2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String
)
