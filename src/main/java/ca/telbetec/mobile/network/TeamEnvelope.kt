/*
 * Decodes JSON whose required team key holds one Team.
 */
package ca.telbetec.mobile.network

import app.model.Team
import kotlinx.serialization.Serializable

@Serializable
data class TeamEnvelope(val team: Team)
