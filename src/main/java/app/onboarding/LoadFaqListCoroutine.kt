/*
 * Loads FAQ items and categories into the view model's flows. It clears any earlier error first
 * and raises the loading flag for the duration of the call.
 */
package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import ca.telbetec.mobile.network.FaqEnvelope

suspend fun FaqViewModel.loadFaqListCoroutine() {
    loadingFlow.value = true
    errorFlow.value = null

    val result: Result<FaqEnvelope> = ApiErrorMapper.safeCall {
        faqApi.getFaq(null, null)
    }

    result.onSuccess { data ->
        faqsFlow.value = data.items
        categoriesFlow.value = data.categories
    }

    result.onFailure { error ->
        errorFlow.value = error.message ?: runCatching {
            AppContextHolder.context?.getString(R.string.faq_load_error)
        }.getOrElse { "Failed to load FAQ" } ?: "Failed to load FAQ"
    }

    // The flag is reset after both outcomes, so loading also ends on failure.
    loadingFlow.value = false
}
