/*
 * Renders one label chosen by an integer index. Indexes 0 to 3 are tab titles, 4 is an empty
 * ErrorContent, 5 is a prompt text, 6 is a search icon, and 7 and 8 are filter and status texts.
 */
package app.friends

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation2.ErrorContent
import app.signup.ui.SignUpUiUtils
import app.ui.compose3.ComposeSupport

class TabLabelComposables(private val index: Int) {
    @Composable
    operator fun invoke() {
        // Any index outside 0 to 8, including a negative one, falls through to the loading-status
        // text.
        when (index) {
            0 -> Text(SignUpUiUtils.stringResource(R.string.tab_friends))
            1 -> Text(SignUpUiUtils.stringResource(R.string.tab_requests))
            2 -> Text(SignUpUiUtils.stringResource(R.string.tab_search))
            3 -> Text(SignUpUiUtils.stringResource(R.string.tab_find))
            4 -> ErrorContent {}
            5 -> Text(SignUpUiUtils.stringResource(R.string.find_a_friend))
            // A null contentDescription means accessibility services treat the icon as decorative.
            6 -> Icon(ComposeSupport.outlinedPersonSearchIcon(), contentDescription = null)
            7 -> Text(SignUpUiUtils.stringResource(R.string.no_friends_match_filter))
            8 -> Text(SignUpUiUtils.stringResource(R.string.status_unknown))
            else -> Text(SignUpUiUtils.stringResource(R.string.status_loading))
        }
    }
}
