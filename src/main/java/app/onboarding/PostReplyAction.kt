/*
 * Posts a reply to a thread and reports the result through the view model's dataState as a
 * message, plus a boolean callback. The message is cleared and loading is shown while the request
 * runs; loading ends before either handler runs. On success refreshingState is set false, the list
 * reloads and the callback gets true. On failure refreshingState is set true and the callback gets
 * false.
 */
package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal class PostReplyAction(private val viewModel: TrustViewModel, private val threadId: String, private val body: String, private val onComplete: (Boolean) -> Unit) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        viewModel.dataState.value = null
        val result = ApiErrorMapper.safeCall {
            PostReplyRequest(viewModel, threadId, body)
        }
        viewModel.loadingState.value = false
        result.onSuccess {
            viewModel.refreshingState.value = false
            val context = AppContextHolder.context
            viewModel.dataState.value = context?.let { try { it.getString(R.string.reply_posted) } catch (_: Throwable) { null } } ?: "Reply posted"
            // Reloads before the callback runs, so the caller is told of success after the reload
            // has been started.
            viewModel.load()
            onComplete(true)
        }.onFailure { throwable ->
            viewModel.refreshingState.value = true
            val context = AppContextHolder.context
            // The exception's own message comes first; the resource string and then the literal
            // are used only when it has none.
            viewModel.dataState.value = throwable.message ?: context?.let { try { it.getString(R.string.err_failed_to_post_reply) } catch (_: Throwable) { null } } ?: "Failed to post reply"
            onComplete(false)
        }
    }
}
