/*
 * Paging details for an email list, exchanged as JSON.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults: page 1, 30 per page, no pages beyond.
 */
@Serializable
data class EmailPagination(
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 30,
    val total: Int = 0,
    @SerialName("has_next") val hasNext: Boolean = false,
    @SerialName("has_prev") val hasPrev: Boolean = false,
)
