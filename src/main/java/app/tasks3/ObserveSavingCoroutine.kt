/*
 * Wraps AgreementRangeRequest in ApiErrorMapper.safeCall and turns the outcome into the view
 * model's locationFetching flag.
 */
package app.tasks3

import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Sends the helper's position ([AgreementRangeRequest]); a failure leaves [TaskDetailViewModel2.locationFetching] set. */
internal suspend fun TaskDetailViewModel2.observeSavingCoroutine(latitude: Double, longitude: Double) =
    coroutineScope { ObserveSavingCoroutine(this@observeSavingCoroutine, latitude, longitude)(this) }

private class ObserveSavingCoroutine(
    private val viewModel: TaskDetailViewModel2,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = ApiErrorMapper.safeCall { AgreementRangeRequest(viewModel, latitude, longitude)() }
        // Success clears locationFetching and failure sets it true. A Result is either success or
        // failure, so exactly one of these two branches runs on each call.
        if (result.isSuccess) {
            viewModel.locationFetching.value = false
        }
        if (result.isFailure) {
            viewModel.locationFetching.value = true
        }
    }
}
