package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is optional; null days stays distinct from an empty list.
 */
@Serializable
data class RecurringInput(
    val frequency: String? = null,
    val days: List<String>? = null,
    val timeStart: String? = null,
    val timeEnd: String? = null,
    val duration: String? = null,
    val helperPreference: String? = null,
)
