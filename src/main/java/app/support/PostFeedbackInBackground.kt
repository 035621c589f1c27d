package app.support

import app.model.Team
import app.network.ApiErrorMapper

internal suspend fun FeedbackViewModel.postFeedbackInBackground(
    session: Team,
    subject: String,
    message: String,
): Result<Team?> {
    // Only the subject is trimmed here; an empty subject is still sent as an empty name.
    val name = subject.trim()
    // A blank message is sent as a null description rather than an empty string.
    val description = message.trim().ifBlank { null }
    return ApiErrorMapper.safeCall { api.updateTeam(
        session.teamId,
        mapOf("name" to name, "description" to description)
    ) }
}
