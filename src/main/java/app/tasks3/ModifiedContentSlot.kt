/*
 * Composable that passes every argument unchanged to TaskCard and adds no layout or state of its
 * own; null edit or delete callbacks are passed on as they are.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.CategoryEntry

@Composable
internal fun ModifiedContentSlot(
    category: CategoryEntry?,
    title: String,
    isCustom: Boolean,
    isLoading: Boolean,
    onEdit: (() -> Unit)?,
    onDelete: (() -> Unit)?,
    modifier: Modifier
) {
    TaskCard(
        category = category,
        title = title,
        isCustom = isCustom,
        isLoading = isLoading,
        onEdit = onEdit,
        onDelete = onDelete,
        modifier = modifier
    )
}
