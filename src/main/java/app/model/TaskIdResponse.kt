/*
 * Decodes a response whose only field, task_id, names a task.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaskIdResponse(@SerialName("task_id") val taskId: String)
