/*
 * Calls the leave-team API for the member's ID, with failures wrapped by safeCall.
 */
package app.support

import app.model.TeamMember
import app.network.ApiErrorMapper.safeCall

private class LoadProfileBlock(
    private val repository: TeamInvitesViewModel,
    private val request: TeamMember
) {
    suspend fun execute() = safeCall { repository.api.leaveTeam(request.memberId) }
}
