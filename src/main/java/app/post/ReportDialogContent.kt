/*
 * Picks one of four controls by index: three icon buttons, each with a remembered click action and
 * content built from text, or a plain icon whose tint reflects state and text.
 */
package app.post

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.chat2.PreviewContent
import app.schedule.ComposableTextLambda
import app.signup.ui.SignUpUiUtils
import app.tasks3.FlagSetterAction
import app.tasks3.ResetStateAction2
import app.util.StringUtils

@Composable
fun ReportDialogContent(index: Int, state: MutableState<Boolean?>, text: String) {
    when (index) {
        0 -> {
            // The remember call has no keys, so the action keeps the state passed on first
            // composition; StateUpdateLambda with index 0 sets it to true on each click.
            val onDismiss = remember { StateUpdateLambda(state, 0) }
            IconButton(onClick = onDismiss, content = PreviewContent(text, 11))
        }
        1 -> {
            val onDismiss = remember { ResetStateAction2(state, 29) }
            IconButton(onClick = onDismiss, content = ComposableTextLambda(text, 23))
        }
        2 -> {
            val onDismiss = remember { FlagSetterAction(state, 3) }
            IconButton(onClick = onDismiss, content = ComposableTextLambda(text, 26))
        }
        else -> {
            Icon(
                SignUpUiUtils.getLocationOnIcon(),
                stringResource(R.string.compose_quantifier_enter_4_digit_code),
                tint = if (state.value == true || !StringUtils.hasText(text)) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
