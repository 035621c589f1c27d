/*
 * Shows an amount as a Text, formatted by formatMoney from the currency code and value.
 */
package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.tasks3.ValueFormatter.formatMoney

@Composable
internal fun AmountLabel(
    amount: Double,
    currencyCode: String,
) {
    Text(
        text = formatMoney(currencyCode, amount),
    )
}
