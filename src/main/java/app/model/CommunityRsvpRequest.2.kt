package app.model

import kotlinx.serialization.Serializable

// ---- Posts / comments / reactions / events ----

@Serializable
data class CommunityRsvpRequest(val status: String)
