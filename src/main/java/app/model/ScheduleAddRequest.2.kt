package app.model

import kotlinx.serialization.Serializable

/**
 * startAt and endAt have no default and must be supplied; only note may be left out.
 */
@Serializable
data class ScheduleAddRequest(val startAt: String, val endAt: String, val note: String? = null)
