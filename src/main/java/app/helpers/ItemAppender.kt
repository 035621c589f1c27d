/*
 * Appends each given item to a Compose state list and sets the shared empty flag to false.
 */
package app.helpers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ItemAppender<T>(
    private val items: SnapshotStateList<T>,
    private val emptyState: MutableState<Boolean>
) : (T) -> Unit {
    override fun invoke(item: T) {
        items.add(item)
        emptyState.value = false
    }
}
