/*
 * Serializable request carrying one required token, so decoding input without it fails.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ca.telbetec.mobile.core.model.JoinCircleRequest")
data class JoinCircleRequest constructor(
    val token: String
)
