package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ok is required; absent data or error decode as null.
 */
@Serializable
@SerialName("ca.telbetec.mobile.core.model.ApiEnvelope")
data class ApiEnvelope<T>(
    val ok: Boolean,
    val data: T? = null,
    val error: ApiError? = null
)
