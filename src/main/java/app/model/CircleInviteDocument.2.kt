package app.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so a partial invite still decodes; uses and maxUses are not compared
 * here.
 */
@Serializable
data class CircleInviteDocument(
    val id: String? = null,
    val circleId: String? = null,
    val token: String? = null,
    val uses: Int? = null,
    val maxUses: Int? = null,
    val createdAt: String? = null,
    val circle: CircleDocument? = null,
)
