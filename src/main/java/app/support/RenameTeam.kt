package app.support

import app.model.Team
import app.network.ApiErrorMapper

internal suspend fun TeamsViewModel.renameTeam(
    team: Team,
    subject: String,
    message: String,
): Result<Team?> {
    // Only the subject is trimmed here; an empty subject is still sent as an empty name.
    val name = subject.trim()
    // A blank message leaves the description out rather than sending an empty string.
    val description = message.trim().ifBlank { null }
    return ApiErrorMapper.safeCall { api.updateTeam(
        team.id,
        mapOf("name" to name, "description" to description).filterValues { it != null } as Map<String, String>
    ) }.map { it.team }
}
