/*
 * Draws the header text above one group of friend requests inside a lazy list. Kind chooses
 * between the incoming and the outgoing count, both read from the screen state's request envelope.
 * The count is put into a string resource.
 */
package app.friends

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.ui.getFormattedString

internal class SectionHeaderItem(
    private val kind: Int,
    private val state: FriendsScreenState,
) {
    /**
     * Because it extends LazyItemScope, it can only be invoked inside the content of a lazy list
     * item.
     */
    @Composable
    operator fun LazyItemScope.invoke(): Unit =
        when (kind) {
            // Kind 0 shows the incoming count with no padding. Any other kind shows the outgoing
            // count with 16 dp of top padding.
            0 -> Text(
                text = getFormattedString(
                    Res.string.friends_incoming,
                    state.requests.incomingCount,
                ),
                style = MaterialTheme.typography.bodySmall,
            )
            else -> Text(
                text = getFormattedString(
                    Res.string.friends_outgoing,
                    state.requests.outgoingCount,
                ),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
}
