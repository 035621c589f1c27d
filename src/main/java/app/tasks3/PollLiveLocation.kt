package app.tasks3

import app.network.ApiErrorMapper.safeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls the live location every 30 seconds while the scope is active; a failed request clears it.
internal suspend fun CoroutineScope.pollLiveLocation(viewModel: TaskDetailViewModel2, agreementId: String) {
    while (isActive) {
        val result = safeCall(LiveLocationRequest(viewModel, agreementId))
        // A success stores the result, even a null one; a failure clears the previous location.
        if (result.isSuccess) viewModel.liveLocation.value = result.getOrNull()
        if (result.isFailure) viewModel.liveLocation.value = null
        delay(30000)
    }
}
