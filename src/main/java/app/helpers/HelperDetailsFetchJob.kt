/*
 * Fetches a neighborhood record for the helper id through the view model's neighborhoodsApi.
 */
package app.helpers

class HelperDetailsFetchJob(
    private val viewModel: BookingFormViewModel,
    private val helperId: String
) {
    suspend fun run() = viewModel.neighborhoodsApi.getNeighborhood(helperId)
}
