package app.model

import kotlinx.serialization.Serializable

/**
 * Only saved is required; new and removed are null when absent.
 */
@Serializable
data class CommunitySaveResponse(
  val saved: Boolean,
  val new: Boolean? = null,
  val removed: Boolean? = null,
)
