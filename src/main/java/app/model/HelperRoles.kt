package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The viewer's helper roles (HelperRolesResponse in the original serializer). Wire names and
 * defaults follow ca.telbetec.mobile.core.model.HelperRolesResponseSerializer: every key is
 * optional, flags default to false and statuses to "inactive".
 */
@Serializable
data class HelperRoles(
    @SerialName("emergency_helper") val emergencyHelper: Boolean = false,
    @SerialName("emergency_helper_status") val emergencyHelperStatus: String = "inactive",
    val captain: Boolean = false,
    @SerialName("captain_status") val captainStatus: String = "inactive",
    val mentor: Boolean = false,
    @SerialName("mentor_status") val mentorStatus: String = "inactive",
)
