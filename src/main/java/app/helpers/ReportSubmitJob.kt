/*
 * Submits a report on a user and posts a success or failure message to reviewSource, with the busy
 * flag raised around the call.
 */
package app.helpers

import app.network.ApiErrorMapper
import app.context.AppContextHolder

class ReportSubmitJob(private val owner: HelperProfileViewModel, private val label: String, private val reason: String) {
    suspend fun run() {
        // Raised for the call and lowered once both outcomes are handled.
        owner.isRemovingSource.value = true
        val result = ApiErrorMapper.safeCall {
            ReportUserJob(owner, label, reason).run()
        }
        result.onSuccess { resp ->
            owner.reviewSource.value = AppContextHolder.appContext?.let { ctx -> try { ctx.getString(2131889319) } catch (_: Throwable) { null } } ?: "Report submitted"
        }
        result.onFailure { err ->
            owner.reviewSource.value = err.message ?: (AppContextHolder.appContext?.let { ctx -> try { ctx.getString(2131886929) } catch (_: Throwable) { null } } ?: "Failed to submit report")
        }
        owner.isRemovingSource.value = false
    }
}
