/*
 * Passes the payload map to the view model's feedbackApi.submitFeedback.
 */
package app.onboarding

internal suspend fun SubmitFeedbackRequest(repository: FeedbackViewModel, payload: Map<String, String>) = repository.feedbackApi.submitFeedback(payload)
