/*
 * Serializable team record whose JSON keys match property names; decoding requires only id and
 * name, and missing fields fall back to null or zero.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Team(
    val id: String,
    val name: String,
    val description: String? = null,
    val leaderId: String? = null,
    val photoUrl: String? = null,
    val memberCount: Int = 0,
    val createdAt: String? = null,
)
