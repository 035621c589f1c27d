/*
 * Adds rows to a lazy list from two Compose states: one holds a list, and the other is passed to
 * each row's renderer as the selection. The kind picks both the order in which the constructor
 * states are read and the layout. Kind 0 adds one leading item and then one row per element. Any
 * other kind adds only element rows, with content types computed from the list.
 */
package app.post

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat2.ArgRouteHandler
import app.home.ListItemLambda
import app.onboarding.FilterChipsContent
import app.settings2.LazyItemRenderer

class ListBuilderLambda(
    first: MutableState<*>,
    second: MutableState<*>,
    val kind: Int,
) : (LazyListScope) -> Unit {
    val selection: MutableState<*>
    val items: State<*>

    init {
        // The two kinds take their states in opposite order.
        when (kind) {
            1 -> {
                items = first
                selection = second
            }
            else -> {
                selection = first
                items = second
            }
        }
    }

    override fun invoke(LazyList: LazyListScope) {
        when (kind) {
            0 -> {
                LazyList.item(content = LazyItemRenderer(selection, 1))
                LazyList.items(
                    count = (items.value as List<*>).size,
                    itemContent = ArgRouteHandler(selection, 4, items as MutableState<*>),
                )
            }
            else -> {
                // The list is read once here, so the count, content types and rows all come from
                // the same snapshot.
                val value = items.value as List<*>
                LazyList.items(
                    count = value.size,
                    key = null,
                    contentType = FilterChipsContent(20, value),
                    itemContent = ListItemLambda(value, selection, 0),
                )
            }
        }
    }
}
