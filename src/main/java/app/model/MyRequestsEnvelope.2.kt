package app.model

import kotlinx.serialization.Serializable

/**
 * A response without a requests key decodes as an empty list.
 */
@Serializable
data class MyRequestsEnvelope(
  val requests: List<TaskRequestDocument> = emptyList(),
)
