package app.model

import kotlinx.serialization.Serializable

/**
 * Either bound decodes to null when absent; no ordering between them is enforced here.
 */
@Serializable
data class BookedSlot(
    val startAt: String? = null,
    val endAt: String? = null,
)
