/*
 * Wraps a list of SessionDoc items; a missing sessions key decodes as an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionsEnvelope(val sessions: List<SessionDoc> = emptyList())
