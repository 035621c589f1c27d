/*
 * Renders one row of a lazy list. The entry at the given index is looked up in the list and
 * wrapped in a full-width AppContextHolder.Container that holds a BlockedUserCard. The kind fixed
 * at construction picks the branch. Both branches hand the same two MutableState objects to the
 * card, so the card and the creator of this object share those states.
 */
package app.settings2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.context.AppContextHolder
import app.model.ConnectedAppDoc

/**
 * Item content for a LazyColumn `items` call.
 * Renders each entry inside a full-width container; both states are handed to the card
 * in constructor order, together with [kind].
 */
internal class ItemListLambda(
    private val items: List<ConnectedAppDoc>,
    private val selectedState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Kind 0 passes kind = 0 to the card. Any other value, not just 1, takes the else branch
        // and passes kind = 1, so kind 5 renders like kind 1.
        when (kind) {
            0 -> {
                // The index must lie within items, or the list lookup throws
                // IndexOutOfBoundsException.
                val user = items[index]
                val cardModifier = Modifier.fillMaxWidth()
                val cardSide = selectedState
                val cardRight = pendingState
                AppContextHolder.Container(
                    modifier = cardModifier,
                    content = {
                        BlockedUserCard(
                            user = user,
                            cardSide = cardSide,
                            cardRight = cardRight,
                            kind = 0
                        )
                    }
                )
            }
            else -> {
                // This is the same lookup as the kind 0 branch; only the kind handed to the card
                // differs.
                val request = items[index]
                val cardModifier = Modifier.fillMaxWidth()
                val cardSide = selectedState
                val cardRight = pendingState
                AppContextHolder.Container(
                    modifier = cardModifier,
                    content = {
                        BlockedUserCard(
                            user = request,
                            cardSide = cardSide,
                            cardRight = cardRight,
                            kind = 1
                        )
                    }
                )
            }
        }
    }
}
