package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Repetitive-schedule inputs for a job. */
@Serializable
data class RecurringInput(
    val frequency: String? = null,
    val days: List<String>? = null,
    @SerialName("time_start") val timeStart: String? = null,
    @SerialName("time_end") val timeEnd: String? = null,
    val duration: String? = null,
    @SerialName("helper_preference") val helperPreference: String? = null,
)
