/*
 * Loads the helper's neighborhoods into selectedIds through safeCall. A failed call sets the
 * selection to an empty list instead of leaving earlier entries.
 */
package app.helpers

class HelperDetailsLoadJob(
    private val viewModel: SendRequestJob,
    private val helperId: String
) {
    suspend fun run() {
        val result = ApiErrorMapper.safeCall { HelperDetailsFetchJob(viewModel, helperId).run() }
        result.onSuccess { viewModel.selectedIds.value = it.neighborhoods }
            .onFailure { viewModel.selectedIds.value = emptyList() }
    }
}
