/*
 * Fills a LazyListScope with one item per entry, for use as a function value by a lazy list. Every
 * branch uses entries.size as the count and passes onSelect unchanged to ListItemContent. The
 * variant chooses the key and content-type providers and the ListItemContent variant number. For
 * example, variant 2 uses ItemIndexLambda 11 and 12 with content variant 5, and any unknown
 * variant falls back to ColumnItemLambda 27 and 28 with content variant 20.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.cards.ItemIndexLambda
import app.ui.columns.ColumnItemLambda
import app.ui.lists.ContentTypeLambda
import app.ui.lists.ListItemContent
import app.ui.rows.RowItemLambda

class LazyListBuilder(
    private val entries: List<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val variant: Int
) : (LazyListScope) -> Unit {
    /**
     * Entries are read when the scope is built, so a new list needs a new builder instance.
     */
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            // With a null key, Compose keys items by position, so item state follows the index
            // rather than the entry when the list changes. Variant 1 works the same way.
            0 -> scope.items(
                count = entries.size,
                key = null,
                contentType = ContentTypeLambda(16, entries)
            ) { index -> ListItemContent(entries, onSelect, 3, index) }
            1 -> scope.items(
                count = entries.size,
                key = null,
                contentType = ContentTypeLambda(20, entries)
            ) { index -> ListItemContent(entries, onSelect, 4, index) }
            2 -> scope.items(
                count = entries.size,
                key = ItemIndexLambda(11, entries),
                contentType = ItemIndexLambda(12, entries)
            ) { index -> ListItemContent(entries, onSelect, 5, index) }
            // Horizontal lists
            3 -> scope.items(
                count = entries.size,
                key = ItemIndexLambda(29, entries),
                contentType = RowItemLambda(0, entries)
            ) { index -> ListItemContent(entries, onSelect, 9, index) }
            // This is the only branch without a content type, so all its items share Compose's
            // default type when they are reused.
            4 -> scope.items(
                count = entries.size,
                key = RowItemLambda(1, entries)
            ) { index -> ListItemContent(entries, onSelect, 10, index) }
            5 -> scope.items(
                count = entries.size,
                key = ColumnItemLambda(16, entries),
                contentType = ColumnItemLambda(17, entries)
            ) { index -> ListItemContent(entries, onSelect, 16, index) }
            6 -> scope.items(
                count = entries.size,
                key = ColumnItemLambda(20, entries),
                contentType = ColumnItemLambda(21, entries)
            ) { index -> ListItemContent(entries, onSelect, 17, index) }
            else -> scope.items(
                count = entries.size,
                key = ColumnItemLambda(27, entries),
                contentType = ColumnItemLambda(28, entries)
            ) { index -> ListItemContent(entries, onSelect, 20, index) }
        }
    }
}
