/*
 * Calls slotSaveItem for one item. On success it removes every entry with that id from
 * packagesState; on failure it puts the error message into detailsState.
 */
package app.tasks3

import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

class RemoveItemFlow(
    private val owner: PackagesViewModel,
    private val itemId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val outcome = ApiErrorMapper.safeCall { owner.slotSaveItem(itemId) }
        outcome.onSuccess { _ ->
            owner
                .packagesState
                .value = owner.packagesState.value.filterNot { it.id == itemId }
        }
        // On failure packagesState stays unchanged, and a null error message stores null in
        // detailsState.
        outcome.exceptionOrNull()?.let { error ->
            owner.detailsState.value = error.message
        }
    }
}
