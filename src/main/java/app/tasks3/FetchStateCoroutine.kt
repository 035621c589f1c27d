/*
 * Loads the view model's data and reports progress through its status: Loading first, then Done on
 * success or Failed with a message on failure.
 */
package app.tasks3

import app.model.MutationStatus

class FetchStateCoroutine(private val viewModel: TaskDetailViewModel) {
    suspend operator fun invoke() {
        // Set before the call so observers see Loading while load() suspends.
        viewModel.status.value = MutationStatus.Loading
        ApiErrorMapper.safeCall { viewModel.load() }
            .onSuccess { viewModel.status.value = MutationStatus.Done }
            .onFailure {
                // A failure's own message wins; only a null message falls back to the resource
                // text or "Failed".
                viewModel.status.value = MutationStatus.Failed(
                    it.message ?: run {
                        // Resource text when it can be read, otherwise the built-in default
                        var fallback = "Failed"
                        val context = appContext
                        if (context != null) {
                            try {
                                fallback = context.getString(2131886849)
                            } catch (ignored: Throwable) {
                            }
                        }
                        fallback
                    },
                )
            }
    }
}
