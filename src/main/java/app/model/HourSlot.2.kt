package app.model

import kotlinx.serialization.Serializable

/** One hour of a day's availability. */
@Serializable
data class HourSlot(
  val hour: Int = 0,
  val available: Boolean = false,
  val booked: Boolean = false,
  val blockReason: String? = null,
)
