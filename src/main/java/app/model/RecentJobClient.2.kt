package app.model

import kotlinx.serialization.Serializable

/**
 * A missing displayName decodes as an empty string, never null.
 */
@Serializable
data class RecentJobClient(val displayName: String = "")
