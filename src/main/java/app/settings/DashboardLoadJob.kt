/*
 * Refreshes the view model's dashboard state by awaiting five requests in sequence and writing
 * each outcome into its mutable fields. mutableEnabled is held true from the first step until the
 * last. Dashboard and tax failures become messages in mutableErrorBanner and mutableSelectedItem,
 * while projection and timeline failures leave earlier values in place.
 */
package app.settings

import app.network.ApiErrorMapper
import app.context.AppContextHolder

/** Reloads dashboard, projection, weekly timeline, tax report and the user's preferred currency. */
suspend fun DashboardLoadJob(viewModel: SettingsViewModel) {
    viewModel.mutableEnabled.value = true
    viewModel.mutableErrorBanner.value = null

    val dashboardResult = ApiErrorMapper.safeCall { AnalyticsLoader(viewModel) }
    if (dashboardResult.isSuccess) viewModel.mutableNameError.value = dashboardResult.getOrNull()
    // When the exception has no message, the text falls back to the English default. That default
    // is replaced by string resource 2131886865 when a context exists, and a failing getString
    // keeps the default.
    dashboardResult.exceptionOrNull()?.let { e ->
        var message = e.message
        if (message == null) {
            message = "Failed to load analytics"
            val context = AppContextHolder.context
            if (context != null) {
                try {
                    message = context.getString(2131886865)
                } catch (ignored: Throwable) {
                    // keep the default text
                }
            }
        }
        viewModel.mutableErrorBanner.value = message
    }

    val projResult = ApiErrorMapper.safeCall { EarningsLoader2(viewModel) }
    if (projResult.isSuccess) viewModel.mutableEmailError.value = projResult.getOrNull()

    val timelineResult = ApiErrorMapper.safeCall { WeeklyLoader(viewModel) }
    if (timelineResult.isSuccess) {
        // getOrThrow cannot throw here because isSuccess was checked, and a null timeline becomes
        // an empty list.
        val timeline = timelineResult.getOrThrow().timeline
        viewModel.mutableOptions.value = timeline ?: emptyList()
    }

    val taxResult = ApiErrorMapper.safeCall { TaxYearLoader(viewModel) }
    if (taxResult.isSuccess) {
        viewModel.mutablePhoneError.value = taxResult.getOrNull()
        viewModel.mutableSelectedItem.value = null
    }
    // A failed tax call also clears the previous report. Its fallback uses the same resource id as
    // the dashboard fallback, so with a context both messages read the same.
    taxResult.exceptionOrNull()?.let { e ->
        viewModel.mutablePhoneError.value = null
        var message = e.message
        if (message == null) {
            message = "Tax report unavailable"
            val context = AppContextHolder.context
            if (context != null) {
                try {
                    message = context.getString(2131886865)
                } catch (ignored: Throwable) {
                    // keep the default text
                }
            }
        }
        viewModel.mutableSelectedItem.value = message
    }

    val userResult = viewModel.userRepository.getUser(false)
    val user = userResult.getOrNull()
    // The currency changes only when getUser returns a user with a non-null preferredCurrency.
    user?.preferredCurrency?.let { viewModel.mutableCurrency.value = it }

    viewModel.mutableEnabled.value = false
}
