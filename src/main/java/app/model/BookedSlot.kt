/*
 * Time slot serialized under the keys start_at and end_at; either may be absent and then stays
 * null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookedSlot(
    @SerialName("start_at") val startAt: String? = null,
    @SerialName("end_at") val endAt: String? = null,
)
