package app.signup.ui

import androidx.compose.runtime.Composable

/** String lookups of the composable content (ConfirmCallback's labels and policy page). */
object SignUpUiUtils {
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
}
