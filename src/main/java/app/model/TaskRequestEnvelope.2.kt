package app.model

import kotlinx.serialization.Serializable

/**
 * Nests the document under a `request` key; decoding fails without it.
 */
@Serializable
data class TaskRequestEnvelope(
    val request: TaskRequestDocument,
)
