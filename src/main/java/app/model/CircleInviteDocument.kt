/*
 * Serializable invite to a circle, carrying its token, use counts and, optionally, the nested
 * circle document itself.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so partial payloads still decode.
 */
@Serializable
public data class CircleInviteDocument(
    @SerialName("_id") public val id: String? = null,
    @SerialName("circle_id") public val circleId: String? = null,
    public val token: String? = null,
    public val uses: Int? = null,
    @SerialName("max_uses") public val maxUses: Int? = null,
    @SerialName("created_at") public val createdAt: String? = null,
    public val circle: CircleDocument? = null,
)
