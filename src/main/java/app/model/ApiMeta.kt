/*
 * Optional query text and result count, each null when missing from JSON.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiMeta(
    val q: String? = null,
    val count: Int? = null,
)
