/*
 * Sends the query as the helper city, plus the view model's current neighborhood region and id, as
 * a listing-location update. Blank or absent values are turned into null so they are sent as
 * missing.
 */
package app.helpers

import app.model.HelperListingLocationRequest

class BuildRequestSuspend(
    private val viewModel: BookingFormViewModel,
    private val query: String,
) {
    suspend operator fun invoke() = viewModel.helpersApi.updateListingLocation(
        HelperListingLocationRequest(
            helperCity = query.ifBlank { null },
            helperRegion = viewModel._neighborhoodRegion.value?.ifBlank { null },
            helperNeighborhoodId = viewModel._neighborhoodId.value?.ifBlank { null }
        )
    )
}
