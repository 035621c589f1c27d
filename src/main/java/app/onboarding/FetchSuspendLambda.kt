/*
 * Asks the view model's neighborhoods API for the leaders under the stored key.
 */
package app.onboarding

internal class FetchSuspendLambda(
    val repository: NeighborhoodViewModel,
    val key: String,
) {
    suspend operator fun invoke() = repository.neighborhoodsApi.getNeighborhoodLeaders(key)
}
