package app.model

import kotlinx.serialization.Serializable

/**
 * Only displayName is modeled here; a missing name decodes as null.
 */
@Serializable
data class ReferralInvitee(val displayName: String? = null)
