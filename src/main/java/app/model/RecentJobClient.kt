/*
 * Reads a client's display_name, defaulting to an empty string when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentJobClient(
    @SerialName("display_name") val displayName: String = "",
)
