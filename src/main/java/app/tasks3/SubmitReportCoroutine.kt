/*
 * Sets isSubmitting while the repository call runs and resets it afterwards. messageState ends up
 * with a success text on success, or with the error's message on failure. Both texts come from
 * resources and have literal fallbacks.
 */
package app.tasks3

import app.model.ReportCreateResponse
import app.network.ApiErrorMapper
import app.context.AppContextHolder

/**
 * Submits a report for the agreement and publishes the outcome.
 */
suspend fun AgreementViewModel.submitReport(reasonCode: String, details: String) {
    isSubmitting.value = true
    val result = ApiErrorMapper.safeCall { repository.reportTask(reasonCode, details) }
    result.onSuccess { _: ReportCreateResponse ->
        messageState.value = AppContextHolder.context?.runCatching { getString(2131889319) }?.getOrDefault("Report submitted") ?: "Report submitted"
    }
    // When the error has no message, a resource text is used instead, or its literal when no
    // context is held.
    result.exceptionOrNull()?.let { error ->
        messageState.value = error.message ?: (AppContextHolder.context?.runCatching { getString(2131886929) }?.getOrDefault("Failed to submit report") ?: "Failed to submit report")
    }
    isSubmitting.value = false
}
