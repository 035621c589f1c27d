/*
 * Serializable helper equipment entry: only name is required, a missing category decodes as null,
 * and a missing owned decodes as true.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

@Serializable
data class HelperEquipmentDto(
    val name: String,
    val category: String? = null,
    val owned: Boolean = true,
)
