/*
 * Decodes four activity counts from snake_case keys, each defaulting to zero when its key is
 * missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveStats(
    @SerialName("open_tasks") val openTasks: Int = 0,
    @SerialName("tasks_this_week") val tasksThisWeek: Int = 0,
    @SerialName("local_users") val localUsers: Int = 0,
    @SerialName("local_helpers") val localHelpers: Int = 0,
)
