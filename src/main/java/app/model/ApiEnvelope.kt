package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Generic wrapper around a JSON body: success bodies are
 * `{ ok: true, data: <payload> }`, error bodies `{ ok: false, error: { code,
 * message } }`. [ok] is required; [data] and [error] are optional and
 * nullable, so a `{ ok: true }` with no payload, and an `{ ok: false, ... }`,
 * both decode cleanly.
 */
@Serializable
@SerialName("ca.telbetec.mobile.core.model.ApiEnvelope")
public data class ApiEnvelope<T>(
    val ok: Boolean,
    val data: T? = null,
    val error: ApiError? = null,
)
