/*
 * Chooses an action button's content by index: 0, 1 and 3 to 5 pass named string resources to b, 2
 * shows ErrorContent with SupportComposables.errorContent, and 6 or any other index passes a
 * numeric resource id.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation2.ErrorContent
import Y.b

@Composable
internal fun ActionButtonContent(index: Int) {
    when (index) {
        0 -> b(stringResource(R.string.button_sending))
        1 -> b(stringResource(R.string.feedback_send))
        2 -> ErrorContent(SupportComposables.errorContent)
        3 -> b(stringResource(R.string.feedback_sent))
        4 -> b(stringResource(R.string.leave_drill_confirm))
        5 -> b(stringResource(R.string.button_save))
        6 -> b(stringResource(2131889483))
        else -> b(stringResource(2131889477))
    }
}
