/*
 * Computes one value from the scroll position on each call. Kind 0 gives 8.dp once the content has
 * scrolled, otherwise 0.dp. Kind 1 tells whether it has scrolled, and other kinds tell whether the
 * end has not been reached.
 */
package app.payment.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp

// Значения, производные от прокрутки; какое вычислять, задаёт kind
class ThresholdLambda(
    val scrollState: ScrollState,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> if (scrollState.value > 0) 8.dp else 0.dp
        1 -> scrollState.value > 0
        else -> scrollState.value < scrollState.maxValue
    }
}
