/*
 * Decodes a check-in result from snake_case JSON, optionally nesting an agreement view.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckinResponse(
    @SerialName("checkin_id") val checkinId: String = "",
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("location_verified") val locationVerified: Boolean = false,
    @SerialName("distance_meters") val distanceMeters: Double? = null,
    @SerialName("checked_in_at") val checkedInAt: String = "",
    val agreement: AgreementBillingView? = null,
)
