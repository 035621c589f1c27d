package app.tasks3

import app.network.ApiErrorMapper.safeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls the live location every 30 seconds while the scope is active; a failed request clears it.
internal suspend fun CoroutineScope.LoadDetails(x: TaskDetailViewModel2, withdrawVm: String) {
    while (isActive) {
        val r = safeCall(LiveLocationRequest(x, withdrawVm))
        // A success stores the result, even a null one; a failure clears the previous location.
        if (r.isSuccess) x.liveLocation.value = r.getOrNull()
        if (r.isFailure) x.liveLocation.value = null
        delay(30000)
    }
}
