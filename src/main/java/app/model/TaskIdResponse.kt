package app.model

import kotlinx.serialization.Serializable

/**
 * taskId has no default, so decoding fails when the key is absent.
 */
@Serializable
data class TaskIdResponse(val taskId: String)
