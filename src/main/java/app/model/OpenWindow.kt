package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A time window with optional start, end and label. All fields are optional and
 * default to null.
 */
@Serializable
data class OpenWindow(
    // Timestamps are kept as raw strings, not parsed.
    @SerialName("start_at") val startAt: String? = null,
    @SerialName("end_at") val endAt: String? = null,
    // Optional human-readable label.
    val label: String? = null,
)
