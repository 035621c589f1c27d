package app.model

import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so an unset flexible stays distinct from false.
 */
@Serializable
data class TaskTime(
    val window: String? = null,
    val earliest: String? = null,
    val latest: String? = null,
    val flexible: Boolean? = null,
    val estimatedMinutes: Int? = null,
)
