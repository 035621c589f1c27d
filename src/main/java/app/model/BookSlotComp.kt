/*
 * Slot compensation with a mode, amount and currency, all required when decoding; the two-argument
 * constructor takes currency first and sets mode to fixed.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BookSlotComp(
    val mode: String,
    val amount: Double,
    val currency: String,
) {
    /** Fixed-amount compensation in the given currency. */
    constructor(currency: String, amount: Double) : this(mode = "fixed", amount = amount, currency = currency)
}
