/*
 * Fills a LazyColumn with one row per entry of state.items. The kind chooses which
 * ScreenSectionLambda selectors supply the item keys and content types, and which variant
 * SupportItemRenderer.renderTopic draws.
 */
package app.chat2

import app.chat.TabData
import app.chat.TaskActionLambda
import androidx.compose.foundation.lazy.LazyListScope

/** LazyColumn content builder for the items of a [TabData]; [kind] picks the key set and item layout. */
class ListContentBuilder(
  private val state: TabData,
  private val onItemClick: TaskActionLambda,
  private val kind: Int) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // Kind 0 uses selectors 0 and 1, kind 1 uses 6 and 7, and any other kind uses 8 and 9;
    // renderTopic receives 0, 1 or 2 to match.
    when (kind) {
      0 -> {
        val items = state.items
        // An empty items list adds no rows; keys, content types and rows are all built per index
        // from the same list.
        val count = items.size
        scope.items(count, key = ScreenSectionLambda(0, items), contentType = ScreenSectionLambda(1, items)) { index: Int -> SupportItemRenderer.renderTopic(items, onItemClick, index, 0) }
      }
      1 -> {
        val items = state.items
        val count = items.size
        scope.items(count, key = ScreenSectionLambda(6, items), contentType = ScreenSectionLambda(7, items)) { index: Int -> SupportItemRenderer.renderTopic(items, onItemClick, index, 1) }
      }
      else -> {
        val items = state.items
        val count = items.size
        scope.items(count, key = ScreenSectionLambda(8, items), contentType = ScreenSectionLambda(9, items)) { index: Int -> SupportItemRenderer.renderTopic(items, onItemClick, index, 2) }
      }
    }
  }
}
