package app.settings

import app.model.ApiResponse
import ca.telbetec.mobile.network.EarningsProjectionDto

/** Loads the user's earnings projection from the API. */
suspend fun EarningsLoader2(viewModel: SettingsViewModel): ApiResponse<EarningsProjectionDto> {
    // Errors propagate; DashboardLoadJob ignores a failure here and keeps the previous projection.
    val result = viewModel.api.getProjections()
    return result
}
