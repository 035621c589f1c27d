package app.model

import kotlinx.serialization.Serializable

/**
 * Only startAt and endAt are required; the other fields default to null.
 */
@Serializable
data class BookSlotRequest(
  val taskId: String? = null,
  val startAt: String,
  val endAt: String,
  val message: String? = null,
  val comp: BookSlotComp? = null,
  val tz: String? = null,
)
