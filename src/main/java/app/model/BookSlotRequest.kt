/*
 * Serializable slot booking; only startAt and endAt lack defaults, and taskId, startAt and endAt
 * map to snake_case keys.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookSlotRequest(
  @SerialName("task_id") val taskId: String? = null,
  @SerialName("start_at") val startAt: String,
  @SerialName("end_at") val endAt: String,
  val message: String? = null,
  val comp: BookSlotComp? = null,
  val tz: String? = null,
)
