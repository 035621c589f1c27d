/*
 * Decodes an FAQ payload; absent items or categories become empty lists.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

@Serializable
data class FaqEnvelope(
    val items: List<FaqItemDto> = emptyList(),
    val categories: List<String> = emptyList(),
)
