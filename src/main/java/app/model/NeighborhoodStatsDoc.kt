/*
 * Decodes neighborhood counts from snake_case keys; an absent count becomes zero rather than null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NeighborhoodStatsDoc(
    val members: Int = 0,
    @SerialName("open_tasks") val openTasks: Int = 0,
    @SerialName("completed_tasks") val completedTasks: Int = 0,
)
