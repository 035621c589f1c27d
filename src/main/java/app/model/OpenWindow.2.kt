package app.model

import kotlinx.serialization.Serializable

/**
 * Start and end stay unparsed strings, and either may be null.
 */
@Serializable
data class OpenWindow(
    val startAt: String? = null,
    val endAt: String? = null,
    val label: String? = null
)
