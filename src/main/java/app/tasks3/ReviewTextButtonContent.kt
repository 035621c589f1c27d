/*
 * Draws one of three review button bodies. If the shared state equals this button's expected text,
 * it shows a small spinner; otherwise it shows the button's label. ReviewActionHandler writes its
 * text into a MutableState<String> before launching. When that same state and text reach this
 * function, the pressed button shows the spinner.
 */
package app.tasks3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.ReviewButtonContent(
    caseIndex: Int,
    expected: String,
    stateValue: MutableState<String>
) {
    // caseIndex only selects the label: 0 and 1 get their own strings, and any other value gets
    // the third.
    when (caseIndex) {
        0 -> {
            // The check is plain string equality, so two buttons given the same expected text
            // would both spin.
            if (stateValue.value == expected) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.s90))
            }
        }
        1 -> {
            if (stateValue.value == expected) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.s474))
            }
        }
        else -> {
            if (stateValue.value == expected) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.d42))
            }
        }
    }
}
