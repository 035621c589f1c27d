/*
 * Adapts a Stripe CardScanSheet to CardScanner by forwarding present().
 */
package app.payment

import com.stripe.android.stripecardscan.cardscan.CardScanSheet

internal class CardScanController(
    private val cardScanSheet: CardScanSheet,
) : CardScanner {
    override fun present() {
        cardScanSheet.present()
    }
}
