/*
 * Renders either the text label or the icon for one assistant tab, with caseId and tab fixed at
 * construction. Both branches map the tab through a when expression without an else, so every
 * AssistantTab value needs an entry in each mapping for this to compile.
 */
package app.chat

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcons

/** Label ([caseId] 0) or icon (otherwise) of an assistant tab. */
internal class TabContentLambda(
    private val caseId: Int,
    private val tab: AssistantTab,
) {

    @Composable
    operator fun invoke() {
        when (caseId) {
            // The label is limited to one ellipsized line in the small label style, so long text
            // is cut off instead of wrapping inside the tab.
            0 -> Text(
                text = stringResource(
                    when (tab) {
                        AssistantTab.Chats -> R.string.assistant_tab_chats
                        AssistantTab.Requests -> R.string.assistant_tab_requests
                        AssistantTab.Schedule -> R.string.assistant_tab_schedule
                        AssistantTab.Bids -> R.string.assistant_tab_bids
                        AssistantTab.Jobs -> R.string.assistant_tab_jobs
                    },
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )

            else -> Icon(
                imageVector = when (tab) {
                    // Any caseId other than 0 draws this icon with a null content description at a
                    // fixed 22 dp. Requests uses the Material outlined calendar icon, and the
                    // other tabs take theirs from AppIcons.
                    AssistantTab.Chats -> AppIcons.Message
                    AssistantTab.Requests -> Icons.Outlined.CalendarMonth
                    AssistantTab.Schedule -> AppIcons.Time
                    AssistantTab.Bids -> AppIcons.Assignment
                    AssistantTab.Jobs -> AppIcons.Work
                },
                contentDescription = null,
                modifier = Modifier.size(22.dp),
            )
        }
    }
}
