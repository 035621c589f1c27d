package app.model

import kotlinx.serialization.Serializable

/**
 * Absent checkinId or checkedInAt decode as empty strings, not null.
 */
@Serializable
data class CheckinResponse(
    val checkinId: String = "",
    val sessionId: String? = null,
    val locationVerified: Boolean = false,
    val distanceMeters: Double? = null,
    val checkedInAt: String = "",
    val agreement: AgreementBillingView? = null,
)
