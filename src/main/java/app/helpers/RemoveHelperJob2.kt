/*
 * Removes a helper through the API, then drops it from the list or records an error.
 */
package app.helpers

import app.network.ApiErrorMapper
import app.context.AppContextHolder

class RemoveHelperJob2(private val owner: HelpersViewModel2, private val helperName: String) {
    suspend fun run() {
        val result = ApiErrorMapper.safeCall {
            RemoveHelperJob(owner, helperName).run()
        }
        if (!result.isFailure) {
            // A document matches by userId, or by id when userId is null.
            owner.helpersState.value = owner.helpersState.value.filter { doc ->
                (doc.userId ?: doc.id) != helperName
            }
        }
        result.onFailure { err ->
            owner.removingState.value = true
            // Falls back from the exception message to a string resource, then to a literal.
            owner.removeErrorState.value =
                err.message
                    ?: (AppContextHolder.appContext?.let { ctx ->
                        try { ctx.getString(2131886826) } catch (_: Throwable) { null }
                    } ?: "Could not remove helper")
        }
    }
}
