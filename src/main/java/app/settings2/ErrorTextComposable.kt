/*
 * Composable that shows one fixed string resource whenever validator.c returns false for the text
 * state's current value, and shows nothing otherwise; every kind renders identically.
 */
package app.settings2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

class ErrorTextComposable(val validator: l9.g_2, val textState: MutableState<String>, val kind: Int) {
    @Composable operator fun invoke() { when (kind) {
        0 -> { if (!validator.c(textState.value)) Text(stringResource(2131887882)) }
        else -> { if (!validator.c(textState.value)) Text(stringResource(2131887882)) }
    } }
}
