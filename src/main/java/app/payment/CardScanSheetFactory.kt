/*
 * Each invocation builds a new CardScanController around a freshly created CardScanSheet, using
 * the held activity, API key and result handler. Scan results reach resultHandler through the
 * sheet's callback.
 */
package app.payment

import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

internal class CardScanSheetFactory(
    private val context: AppCompatActivity,
    private val apiKey: String,
    private val resultHandler: (CardScanSheetResult) -> Unit,
) : () -> CardScanController {
    override fun invoke(): CardScanController {
        return CardScanController(
            cardScanSheet = CardScanSheet.create(
                context,
                apiKey,
                CardScanSheet.CardScanResultCallback(resultHandler),
            ),
        )
    }
}
