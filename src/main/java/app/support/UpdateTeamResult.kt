package app.support

import app.network.ApiErrorMapper

class UpdateTeamResult(
    val viewModel: FeedbackViewModel,
    val name: String,
    val description: String,
) {
    /**
     * Both fields are trimmed and a blank description is sent as null. For example, "  ops "
     * becomes "ops" and "   " becomes null.
     */
    suspend operator fun invoke(): Result<Any?> {
        return ApiErrorMapper.call {
            val userData = "name" to name.trim().toString()
            val descData = description.trim().toString()
            val normalizedDesc = if (descData.isBlank()) null else descData
            viewModel.api.createTeam(
                mapOf<String, Any?>(
                    userData, "description" to normalizedDesc
                )
            )
        }
    }
}
