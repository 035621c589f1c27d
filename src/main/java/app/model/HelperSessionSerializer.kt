/*
 * Models one helper check-in session for kotlinx.serialization; absent keys decode to an empty id,
 * false verification and null times.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HelperSession(
  val id: String = "",
  @SerialName("checked_in_at") val checkedInAt: String? = null,
  @SerialName("checked_out_at") val checkedOutAt: String? = null,
  @SerialName("duration_minutes") val durationMinutes: Long? = null,
  @SerialName("checked_in_verified") val checkedInVerified: Boolean = false,
)
