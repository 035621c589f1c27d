/*
 * Decodes a task's team block; an absent enabled key becomes null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskTeam(
    val enabled: Boolean? = null,
)
