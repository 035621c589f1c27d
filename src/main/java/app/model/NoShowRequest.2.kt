package app.model

import kotlinx.serialization.Serializable

/**
 * who has no default, so a body without it fails to decode.
 */
@Serializable
data class NoShowRequest(val who: String)
