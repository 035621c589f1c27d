/*
 * Runs LoadLocalContextTask for the given key through ApiErrorMapper.safeCall and reports the
 * outcome in localManager.message. On success it resets the neighborhood, the counters and the
 * load list, then posts a cleared notice. On failure it posts the exception message, or a generic
 * text when the message is null.
 */
package app.onboarding

import app.network.ApiErrorMapper
import app.context.AppContextHolder

suspend fun ReloadLocalContextSuspend(localManager: LocalContextManager, key: String) {
    val res = ApiErrorMapper.safeCall {
        LoadLocalContextTask(localManager, key)
    }
    if (res.isSuccess) {
        localManager.neighborhood.value = null
        // All three counters restart at zero, matching the emptied list on the next line.
        localManager.state.value = LocalContextState(0, 0, 0)
        localManager.loadState.value = emptyList()
        var ok = "Local context cleared"
        val ctx0 = AppContextHolder.appContext
        ctx0?.let { try { ok = it.getString(R.string.local_context_cleared) } catch (e: Throwable) {} }
        localManager.message.value = ok
    } else {
        val ex1 = res.exceptionOrNull()
        ex1?.let { ex ->
            var m = ex.message
            // The localized generic text is used only if a context exists and the lookup does not
            // throw.
            if (m == null) {
                m = "Something went wrong"
                val ctx1 = AppContextHolder.appContext
                if (ctx1 != null) {
                    try {
                        m = ctx1.getString(R.string.aria_error_generic)
                    } catch (e: Throwable) {}
                }
            }
            localManager.message.value = m
        }
    }
}
