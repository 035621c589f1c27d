package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so a missing key still decodes.
 */
@Serializable
data class RecentJobTask(
    val title: String = "",
    val category: String = ""
)
