/*
 * Removes one member through circlesApi.removeMember while busy is set. The outcome goes into
 * actionErrorState either way: a "Member removed" text on success, followed by a reload of the
 * circle, or the failure message otherwise. Busy is cleared after whichever handler runs.
 */
package app.onboarding

import app.network.ApiErrorMapper
import app.context.AppContextHolder

internal class RemoveMemberAction(private val viewModel: CircleDetailViewModel, private val memberId: String) {
    suspend operator fun invoke() {
        viewModel.busyState.value = true
        ApiErrorMapper.safeCall {
            viewModel.circlesApi.removeMember(viewModel.circleId, memberId)
        }.onSuccess {
            val context = AppContextHolder.context
            viewModel.actionErrorState.value = context?.let { try { it.getString(R.string.member_removed) } catch (_: Throwable) { null } } ?: "Member removed"
            viewModel.loadCircle()
        }.onFailure { throwable ->
            val context = AppContextHolder.context
            // The exception message wins; when it is null, the generic resource string and then
            // the literal are used.
            viewModel.actionErrorState.value = throwable.message ?: context?.let { try { it.getString(R.string.err_generic_try_again) } catch (_: Throwable) { null } } ?: "Something went wrong"
        }
        viewModel.busyState.value = false
    }
}
