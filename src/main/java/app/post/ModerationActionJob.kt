/*
 * Applies one moderation action to a report through the view model's api, removing that report
 * from posts on success and setting error on failure; done is cleared afterwards either way.
 */
package app.post

import app.context.AppContextHolder

class ModerationActionJob(
    private val viewModel: ModerationViewModel,
    private val action: String,
    private val postId: String,
) {
    suspend fun execute() {
        try {
            viewModel.error.value = null
            // Two spellings map to each of hide, warn and restrict; any unrecognized action
            // string, including an empty one, dismisses the report.
            when (action) {
                "remove", "hide" -> viewModel.api.hideReport(postId, emptyMap())
                "warn", "warn_author" -> viewModel.api.warnReport(postId, emptyMap())
                "restrict", "ban_author" -> viewModel.api.restrictReport(postId, emptyMap())
                "restore" -> viewModel.api.restoreReport(postId, emptyMap())
                "lift_restriction" -> viewModel.api.liftRestriction(postId, emptyMap())
                "escalate" -> viewModel.api.escalateReport(postId, emptyMap())
                else -> viewModel.api.dismissReport(postId, emptyMap())
            }
            // Reached only if the api call returned without throwing, so a failed action leaves
            // the row in the list.
            viewModel.posts.value = viewModel.posts.value.filterNot { it.id == postId }
        } catch (e: Exception) {
            // A null exception message falls back to the default text below.
            viewModel.error.value = e.message ?: run {
                var message = "Couldn't complete this moderation action. Please try again."
                val context = AppContextHolder.context
                if (context != null) {
                    // Prefer the localized text when the app context is available
                    try {
                        message = context.getString(R.string.response_message_0005)
                    } catch (_: Throwable) {
                    }
                }
                message
            }
        } finally {
            viewModel.done.value = null
        }
    }
}
