/*
 * Wraps one task request under a required, non-null "request" key.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskRequestEnvelope(
    val request: TaskRequestDocument
)
