/*
 * Recomposition callback that calls again one of six composables, chosen by variant, and casts the
 * stored argument to that composable's parameter type. Every branch passes changedFlags with its
 * low bit set through updateChangedFlags, which Compose reads as a forced recomposition. Any
 * variant outside 0–4 goes to PlaceholderScreen. An argument of the wrong type fails at the cast.
 */
package app.chat2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.forms.NameField
import app.location.LocationErrorCard
import app.location.LocationMapCard
import app.map.MapState
import app.navigation2.BackButton
import app.placeholder.PlaceholderScreen
import app.placeholder.PlaceholderState
import app.search.SearchState

class ComposeDispatcher(
    private val changedFlags: Int,
    private val variant: Int,
    private val argument: Any,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, force: Int) {
        when (variant) {
            0 -> ScreenContent(argument as ChatScreenState, composer, updateChangedFlags(changedFlags or 1))
            1 -> BackButton(argument as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            2 -> LocationErrorCard(argument as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            3 -> LocationMapCard(argument as MapState, composer, updateChangedFlags(changedFlags or 1))
            4 -> NameField(argument as SearchState, composer, updateChangedFlags(changedFlags or 1))
            else -> PlaceholderScreen(argument as PlaceholderState, composer, updateChangedFlags(changedFlags or 1))
        }
    }

}
