/*
 * Groups a payment intent response with its tip kind and merchant display name.
 */
package app.tasks3

import app.model.PaymentIntentResponse
import app.model.TipKind

internal data class PaymentIntentContext(
    val intent: PaymentIntentResponse,
    val kind: TipKind,
    val merchantDisplayName: String,
)
