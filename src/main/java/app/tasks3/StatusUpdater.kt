/*
 * Starts or stops agreement polling from a status: an in_progress status with an id launches
 * pollLiveLocation in the view model scope, and anything else tears polling down.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import app.model.AgreementDocument
import kotlinx.coroutines.launch

internal object StatusUpdater {
    operator fun invoke(status: AgreementDocument?, viewModel: TaskDetailViewModel2) {
        val agreementId = status?.id
        val isInProgress = status?.status == "in_progress"
        if (isInProgress && agreementId != null) {
            // Cancelling before launching keeps only the newest poll in loadJob.
            viewModel.loadJob?.cancel()
            viewModel.loadJob = viewModel.viewModelScope.launch {
                pollLiveLocation(viewModel, agreementId)
            }
        } else {
            // A null status, a null id or any other status lands here, also clearing error and
            // loading.
            viewModel.loadJob?.cancel()
            viewModel.loadJob = null
            viewModel.mutableError.value = null
            viewModel.mutableLoading.value = false
        }
    }
}
