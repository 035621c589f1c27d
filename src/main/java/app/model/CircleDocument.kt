/*
 * Serializable description of a circle. Every field is nullable and defaults to null, so any key
 * absent from the input decodes as null instead of failing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps underscore-prefixed and snake_case keys, such as _id and member_count, onto the
 * camelCase properties.
 */
@Serializable
public data class CircleDocument(
    @SerialName("_id") public val id: String? = null,
    public val name: String? = null,
    public val description: String? = null,
    public val privacy: String? = null,
    public val icon: String? = null,
    public val role: String? = null,
    @SerialName("is_member") public val isMember: Boolean? = null,
    @SerialName("can_invite") public val canInvite: Boolean? = null,
    @SerialName("member_count") public val memberCount: Int? = null,
    @SerialName("created_by") public val createdBy: String? = null,
    @SerialName("created_at") public val createdAt: String? = null,
)
