/*
 * Fetches up to 50 agreements for the view model. Before the call it sets the loading flag and
 * clears error and details; on failure it empties the list and sets an error message.
 */
package app.tasks3

import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal class AgreementsLoadJob(
    private val viewModel: AgreementsViewModel,
) {
    suspend fun load() {
        viewModel.isLoadingState.value = true
        viewModel.errorState.value = null
        viewModel.detailsState.value = null

        ApiErrorMapper.safeCall {
            // selectedStatus wins over statusFilter when it is non-null.
            viewModel.agreementsApi.getAgreements(null, viewModel.selectedStatus ?: viewModel.statusFilter, 50)
        }.onSuccess { envelope ->
            viewModel.agreementsState.value = envelope.agreements
        }.onFailure { error ->
            viewModel.agreementsState.value = emptyList()
            viewModel.errorState.value =
                error.message ?: run {
                    // With no error message, the localized text is used if a context exists and
                    // the lookup succeeds; otherwise the English default stays.
                    val context = AppContextHolder.context
                    var fallback = "Failed to load agreements"
                    if (context != null) {
                        try {
                            fallback = context.getString(R.string.agreements_load_failed)
                        } catch (ignored: Throwable) {
                        }
                    }
                    fallback
                }
        }
        viewModel.isLoadingState.value = false
    }
}
