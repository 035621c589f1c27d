package app.post

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the circles and publishes those that have an id and are not marked false;
 * publishes an empty list when loading fails.
 */
class LoadFilteredItems(
    private val owner: FeedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val state = owner.friendsState
            val response = owner.circlesApi.getCircles()
            val circles = response.data?.circles ?: emptyList()
            // A null enabled keeps a circle, so only an explicit false drops it. Circles without
            // an id are always dropped.
            state.value = circles.filter { it.id != null && it.enabled != false }
        } catch (e: Exception) {
            // Any failure replaces the previous list with an empty one.
            owner.friendsState.value = emptyList()
        }
    }
}
