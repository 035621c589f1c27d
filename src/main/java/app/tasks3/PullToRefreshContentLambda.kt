/*
 * Renders the scrollable list inside a pull-to-refresh container. Each stored string becomes one
 * lazy row: three reserved values stand for loading, error and empty placeholders, and every other
 * string becomes a clickable, selectable content row. Both callbacks receive the row's own string,
 * so callers identify rows by their text. The variant changes only the padding and spacing, and
 * both branches build the same rows.
 */
package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens

/** List content of a pull-to-refresh box; variant 0 uses fixed vertical padding and spacing. */
class PullToRefreshContentLambda (
    private val items: List<String>,
    private val onItemClick: (String) -> Unit,
    private val onItemSelect: (String) -> Unit,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val select = onItemSelect
        val click = onItemClick
        val entries = items
        when (variant) {
            // Variant 0 fixes the vertical padding at 16 dp and the gap between rows at 12 dp. Any
            // other variant takes both values from Dimens, and horizontal padding comes from
            // Dimens either way.
            0 ->             LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = Dimens.horizontalPadding,
                    vertical = 16.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each string serves as its own key, so the list must not contain the same string
                // twice, because Compose throws on duplicate keys in a lazy list. A real entry
                // whose text is exactly loading, error or empty is drawn as that placeholder
                // instead of a content row.
                items(entries, key = { it }) { item ->
                    when (item) {
                        "loading" -> LoadingSkeleton()
                        "error" -> ErrorState()
                        "empty" -> EmptyState()
                        else -> ContentItem(item, onClick = { click(item) }, onSelect = { select(item) })
                    }
                }
            }
            else ->             LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = Dimens.horizontalPadding,
                    vertical = Dimens.verticalPadding,
                ),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                // This row mapping is the same as in the variant 0 branch, so any change to the
                // placeholder strings or callbacks has to be made in both branches.
                items(entries, key = { it }) { item ->
                    when (item) {
                        "loading" -> LoadingSkeleton()
                        "error" -> ErrorState()
                        "empty" -> EmptyState()
                        else -> ContentItem(item, onClick = { click(item) }, onSelect = { select(item) })
                    }
                }
            }
        }
    }
}
