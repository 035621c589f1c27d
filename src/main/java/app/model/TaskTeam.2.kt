package app.model

import kotlinx.serialization.Serializable

/** Team support on a task. */
@Serializable
data class TaskTeam(
    val enabled: Boolean? = null,
)
