/*
 * Suspend call that fetches neighborhood stats for the captured query through the owner's API.
 */
package app.onboarding

class LeadersFetchAction(
    private val owner: NeighborhoodViewModel,
    private val query: String
) {

    suspend fun invoke() = owner.neighborhoodsApi.getNeighborhoodStats(query)
}
