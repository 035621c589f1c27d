package app.model

import kotlinx.serialization.Serializable

/**
 * Trust signal summary for a user.
 */
@Serializable
data class TrustInfo(
    val vouchYes: Int = 0,
    val vouchNo: Int = 0,
    val avgRating: Double? = null,
    val reviewCount: Int = 0,
)
