package app.model

import kotlinx.serialization.Serializable

/**
 * Error half of the wrapped response envelope: `{ "code": "...",
 * "message": "..." }`. Both fields are required.
 */
@Serializable
public data class ApiError(
    val code: String,
    val message: String,
)
