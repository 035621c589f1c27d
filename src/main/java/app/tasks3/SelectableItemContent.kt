/*
 * Renders one saved-search row of a lazy list by index, handing ShippingDetails two state flags
 * and two SwitchActionRunner callbacks.
 */
package app.tasks3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model.SavedSearchDocument
import app.ui.compose3.ShippingDetails

class SelectableItemContent(
    private val items: List<SavedSearchDocument>,
    private val selectedId: MutableState<String?>,
    private val searchText: MutableState<String>,
    private val actions: SavedSearchesViewModel,
    private val onSelected: MutableState<Task?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, otherwise this throws.
        val item = this.items[index]
        ShippingDetails(
            item = item,
            isSelected = item.name == this.selectedId.value,
            isCurrent = item.name == this.searchText.value,
            onLoad = SwitchActionRunner(this.actions, 2, item),
            onDelete = SwitchActionRunner(item, 3, this.onSelected),
            modifier = with(scope) { Modifier.animateItem() },
        )
    }
}
