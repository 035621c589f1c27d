package app.model

import kotlinx.serialization.Serializable

/** A reply that carries only a message, e.g. `{ "message": "Saved" }`. */
@Serializable
data class SimpleMessageResponse(val message: String? = null)
