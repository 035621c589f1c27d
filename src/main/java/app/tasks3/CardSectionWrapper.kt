/*
 * Wraps FriendsListSection as a (Composer, Int) callback that replays the captured config,
 * booleans, slots, tap handlers and modifier; it ignores the incoming changed value.
 */
package app.tasks3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.TaskDocument

class CardSectionWrapper(
    val config: TaskDocument,
    val mode: Int,
    val enabled: Boolean,
    val expanded: Boolean,
    val selected: Boolean,
    val leadingSlot: () -> Unit,
    val trailingSlot: () -> Unit,
    val onTap: () -> Unit,
    val onLongTap: () -> Unit,
    val contentSlot: () -> Unit,
    val modifier: Modifier,
    val flags: Int,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both stored flag words pass through updateChangedFlags, but only the first has its low
        // bit set first.
        FriendsListSection(config, mode, enabled, expanded, selected, leadingSlot, trailingSlot, onTap, onLongTap, contentSlot, modifier, composer, updateChangedFlags(flags or 1), updateChangedFlags(changedFlags))
    }
}
