/*
 * Answers a team invitation when invoked, picking accept or decline by kind. It builds a localized
 * error fallback first, then hands a blocking API call to viewModel.submit.
 */
package app.support

import app.context.AppContextHolder
import app.model.TeamInvitation
import app.network.ApiErrorMapper

class InvitationResponseAction(
    val viewModel: TeamsViewModel,
    val invitation: TeamInvitation,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Only kind 0 accepts; every other kind, including unexpected values, declines.
        when (this.kind) {
            0 -> {
                val invitationId = invitation.id
                // The localized string is used when a context is present and the lookup succeeds;
                // a missing context or a throwing lookup gives the literal English text.
                val errorFallback =
                    AppContextHolder.context?.let { ctx ->
                        try {
                            ctx.getString(R.string.invitation_failed_accept)
                        } catch (_: Throwable) {
                            "Failed to accept"
                        }
                    } ?: "Failed to accept"
                viewModel.submit(errorFallback) {
                    // getOrThrow rethrows the mapped failure, so submit sees the error rather than
                    // a Result.
                    ApiErrorMapper.call { viewModel.api.acceptInvitation(invitationId) }.getOrThrow()
                }
            }

            else -> {
                val invitationId = invitation.id
                val errorFallback =
                    AppContextHolder.context?.let { ctx ->
                        try {
                            ctx.getString(R.string.invitation_failed_decline)
                        } catch (_: Throwable) {
                            "Failed to decline"
                        }
                    } ?: "Failed to decline"
                viewModel.submit(errorFallback) {
                    ApiErrorMapper.call { viewModel.api.declineInvitation(invitationId) }.getOrThrow()
                }
            }
        }
    }
}
