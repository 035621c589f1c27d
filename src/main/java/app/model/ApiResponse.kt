package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The envelope every API call returns (the wire shape of [ApiEnvelope]): success bodies are
 * `{ "ok": true, "data": <payload> }`, error bodies `{ "ok": false, "error": { "code", "message" } }`.
 * Only ok is required; absent data or error decode as null.
 */
@Serializable
data class ApiResponse<T>(
    @SerialName("ok") val success: Boolean,
    val data: T? = null,
    val error: ApiError? = null,
)
