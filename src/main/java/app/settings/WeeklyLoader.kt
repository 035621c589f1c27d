package app.settings

import app.model.ApiResponse
import ca.telbetec.mobile.network.TimelineEnvelope

/** Loads the weekly analytics timeline for the dashboard. */
suspend fun WeeklyLoader(viewModel: SettingsViewModel): ApiResponse<TimelineEnvelope> {
    // The "weekly" argument selects the timeline period requested from the API.
    val result = viewModel.api.getTimeline("weekly")
    return result
}
