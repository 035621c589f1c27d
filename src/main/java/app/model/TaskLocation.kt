package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A task's location.
 */
@Serializable
data class TaskLocation(
    val address: String? = null,
    @SerialName("approx_area") val approxArea: String? = null,
    @SerialName("exact_shared") val exactShared: Boolean? = null,

    // Held raw as JSON.
    val coordinates: JsonElement? = null,

    // Optional explicit numeric fields when populated.
    val lat: Double? = null,
    val lng: Double? = null,
)
