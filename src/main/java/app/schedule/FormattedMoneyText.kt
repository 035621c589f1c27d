package app.schedule

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.tasks3.ValueFormatter

/**
 * Відображає відформатовану суму через рядок ресурсів money_text_with_local_amount.
 *
 * @param amount      Сума
 * @param currency    Валюта суми
 * @param secondary   true — текст іншим кольором
 */
@Composable
fun FormattedMoneyText(
    amount: Double,
    currency: String,
    secondary: Boolean,
) {
    // The amount is formatted with its currency first, then placed into the resource template.
    val formatted = stringResource(
        R.string.money_text_with_local_amount,
        ValueFormatter.formatMoney(currency, amount)
    )
    // Secondary text uses the theme's error color.
    val color = if (secondary) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
    Text(
        text = formatted,
        color = color
    )
}
