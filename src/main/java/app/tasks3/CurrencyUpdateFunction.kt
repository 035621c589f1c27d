/*
 * Switches the selected currency to the candidate only while the selection is still "CAD" and the
 * candidate is one of seven listed codes. Example: "USD" replaces "CAD", while "JPY", or any
 * earlier non-CAD choice, leaves it unchanged.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CurrencyUpdateFunction(
    private val currency: MutableState<String?>,
    private val selectedCurrency: MutableState<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val defaults = SuggestionDefaults.list
        val candidate = currency.value
        val current = selectedCurrency.value
        if (current == "CAD" && candidate != null) {
            val currencies = listOf("CAD", "USD", "EUR", "SEK", "BRL", "MXN", "CHF")
            if (currencies.contains(candidate)) {
                selectedCurrency.value = candidate
            }
        }
    }
}
