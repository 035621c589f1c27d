/*
 * Serializable badge progress record; every field has a default, so missing keys decode as null or
 * zero.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BadgeProgressDoc(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val category: String? = null,
    val current: Int = 0,
    val threshold: Int = 0,
    val percent: Int = 0,
)
