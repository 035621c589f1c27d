package ca.telbetec.mobile.network

import ca.telbetec.mobile.core.model.Team
import kotlinx.serialization.Serializable

/**
 * No default here, so decoding fails when the "team" key is absent.
 */
@Serializable
data class TeamEnvelope(val team: Team)
