/*
 * Holds an invitee's display name, read from the display_name key and null when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralInvitee(
    @SerialName("display_name") val displayName: String? = null,
)
