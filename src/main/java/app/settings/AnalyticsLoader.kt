package app.settings

import app.model.ApiResponse
import ca.telbetec.mobile.network.AnalyticsDashboardDto

/** Handles the single `getDashboard()` network call for the dashboard refresh. */
suspend fun AnalyticsLoader(viewModel: SettingsViewModel): ApiResponse<AnalyticsDashboardDto> {
    // Errors from getDashboard propagate; DashboardLoadJob turns them into the error banner.
    val result = viewModel.api.getDashboard()
    return result
}
