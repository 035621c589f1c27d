/*
 * Loads the received and given reviews into two lists, with expandedState acting as the loading
 * flag. selectedState holds the error text: it is cleared before the call and set only on failure.
 * On failure both lists keep their earlier contents.
 */
package app.onboarding

import app.network.ApiErrorMapper
import app.context.AppContextHolder

internal class ReviewsLoadAction(
    private val viewModel: TrustViewModel
) {
    suspend operator fun invoke() {
        viewModel.expandedState.value = true
        viewModel.selectedState.value = null
        
        ApiErrorMapper.safeCall {
            viewModel.fetchDetails()
        }.onSuccess { response ->
            viewModel.itemsState.value = response.received
            viewModel.detailsState.value = response.given
        }.onFailure { throwable ->
            val context = AppContextHolder.context
            // The exception's message is used first, then the resource string, then the literal.
            viewModel.selectedState.value = throwable.message ?: context?.let { try { it.getString(R.string.err_failed_to_load_reviews) } catch (_: Throwable) { null } } ?: "Failed to load reviews"
        }
        viewModel.expandedState.value = false
    }
}
