package app.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so an error body missing either one fails to decode.
 */
@Serializable
data class ApiError(val code: String, val message: String)
