/*
 * Asks the users API to leave the given neighborhood and returns its response.
 */
package app.onboarding

suspend fun fetchSubscriptionSuspend(neighborhoodViewModel: NeighborhoodViewModel,safeNeighborhoodId:String) =
    neighborhoodViewModel.usersApi.leaveNeighborhood(
        safeNeighborhoodId
    )
