/*
 * Serializable task record; every field is optional and defaults to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatTask(
    val id: String? = null,
    val title: String? = null,
    val status: String? = null,
    val category: String? = null,
)
