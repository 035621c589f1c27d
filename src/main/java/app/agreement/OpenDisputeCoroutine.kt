/*
 * Coroutine body launched by DispatchLambda case 0. It sends the dispute through
 * ApiErrorMapper.safeCall, then sets the success flag or stores an error message, and lastly
 * clears the submitting flag.
 */
package app.agreement

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

class OpenDisputeCoroutine(
    private val viewModel: AgreementViewModel2,
    private val reason: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val block = ReasonSubmitCoroutine(viewModel, reason)
        val value = ApiErrorMapper.safeCall(block)
        val vm = viewModel
        if (value.isSuccess) {
            vm.isSuccess.value = true
        }
        val exception = value.exceptionOrNull()
        if (exception != null) {
            // The message comes from the exception when present, then from a string resource, then
            // from fixed text if there is no context or the lookup throws.
            val msg = exception.message
                ?: (AppContextHolder.appContext?.let { ctx ->
                    try { ctx.getString(2131886908) } catch (_: Throwable) { null }
                } ?: "Failed to open dispute")
            vm.errorMessage.value = msg
        }
        viewModel.isSubmitting.value = false
    }
}
