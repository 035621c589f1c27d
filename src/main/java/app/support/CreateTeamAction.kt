package app.support

import app.network.ApiErrorMapper

class CreateTeamAction(
    val viewModel: TeamsViewModel,
    val name: String,
    val description: String,
) {
    /**
     * Both fields are trimmed and a blank description is left out. For example, "  ops "
     * becomes "ops" and "   " is left out.
     */
    suspend operator fun invoke(): Result<Any?> {
        return ApiErrorMapper.call {
            val userData = "name" to name.trim()
            val descData = description.trim()
            val normalizedDesc = if (descData.isBlank()) null else descData
            viewModel.api.createTeam(
                mapOf(
                    userData, "description" to normalizedDesc
                ).filterValues { it != null } as Map<String, String>
            )
        }
    }
}
