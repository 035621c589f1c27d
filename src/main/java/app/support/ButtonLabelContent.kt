/*
 * Maps a label index to a string resource passed to b. Because it extends RowScope, it can only be
 * called where a row scope is the receiver.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import Y.b

@Composable
internal fun RowScope.ButtonLabelContent(index: Int) {
    // Several indices share one label: 0 and 5 give button_save, 6 and 13 button_saved, 7 and 11
    // button_failed, and 8, 10, 12 and any unlisted index action_retry. Indices 1 and 3 use
    // numeric ids.
    when (index) {
        0 -> b(stringResource(R.string.button_save))
        1 -> b(stringResource(2131889479))
        2 -> b(stringResource(R.string.button_error))
        3 -> b(stringResource(2131889475))
        4 -> b(stringResource(R.string.career_edit))
        5 -> b(stringResource(R.string.button_save))
        6 -> b(stringResource(R.string.button_saved))
        7 -> b(stringResource(R.string.button_failed))
        8 -> b(stringResource(R.string.action_retry))
        9 -> b(stringResource(R.string.common_delete))
        10 -> b(stringResource(R.string.action_retry))
        11 -> b(stringResource(R.string.button_failed))
        12 -> b(stringResource(R.string.action_retry))
        13 -> b(stringResource(R.string.button_saved))
        else -> b(stringResource(R.string.action_retry))
    }
}
