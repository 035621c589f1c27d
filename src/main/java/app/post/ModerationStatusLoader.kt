/*
 * Loads the current user into FeedViewModel state: an id into searchState, the moderation flag
 * into blockedState, and the active or home neighborhood into selectedPostState, fetching the
 * neighborhood only when the user's local context has no usable name.
 */
package app.post

class ModerationStatusLoader(
    private val owner: FeedViewModel,
) {
    suspend fun load() {
        try {
            val user = owner.usersApi.getCurrentUser().data?.user
            // id wins; userId is used only when id is null.
            owner.searchState.value = user?.id ?: user?.userId
            owner.blockedState.value = user?.canModerateCommunity == true
            val id = user?.activeNeighborhoodId ?: user?.homeNeighborhoodId
            if (id.isNullOrBlank()) {
                owner.selectedPostState.value = null
            } else {
                val localName = user?.localContext?.neighborhoodName?.takeIf { it.isNotBlank() }
                val localCity = user?.localContext?.city
                if (localName != null) {
                    owner.selectedPostState.value = ActiveNeighborhood(id, localName, localCity)
                } else {
                    val fetchedNeighborhood = owner.neighborhoodsApi.getNeighborhood(id).data?.neighborhood
                    // A missing or blank fetched name leaves selectedPostState null.
                    owner.selectedPostState.value = fetchedNeighborhood?.name?.takeIf { it.isNotBlank() }
                        ?.let { ActiveNeighborhood(id, it, fetchedNeighborhood.city) }
                }
            }
        } catch (_: Exception) {
            owner.selectedPostState.value = null
            owner.searchState.value = null
            owner.blockedState.value = false
        } finally {
            // Runs in finally, so this becomes true after success or any caught exception.
            owner.followingState.value = true
        }
    }
}
