/*
 * Wraps a single task; decoding fails if the task key is absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskEnvelope(
    val task: TaskDocument
)
