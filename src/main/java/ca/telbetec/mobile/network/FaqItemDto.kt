/*
 * Decodes one FAQ entry; the JSON key "_id" fills the nullable id, and missing text fields become
 * empty strings.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FaqItemDto(
    @SerialName("_id") val _id: String? = null,
    val question: String = "",
    val answer: String = "",
    val category: String = "",
)
