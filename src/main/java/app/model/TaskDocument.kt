/*
 * Models a task record decoded from serialized data, with its identifier under the "_id" key and
 * other multi-word keys in snake_case. Every property has a default, so a payload that lacks any
 * field still decodes, with title falling back to an empty string and photos to an empty list.
 * Nested types hold the location, timing, compensation, team, schedule pool and helper details.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status and timestamps are plain strings, so this class checks no format or allowed values.
 */
@Serializable
data class TaskDocument(
    @SerialName("_id") val id: String? = null,
    val title: String = "",
    val description: String? = null,
    val category: String? = null,
    val status: String? = null,
    val photos: List<String> = emptyList(),
    val location: TaskLocation? = null,
    val time: TaskTime? = null,
    val comp: TaskComp? = null,
    val team: TaskTeam? = null,
    @SerialName("schedule_pool") val schedulePool: TaskSchedulePool? = null,
    val city: String? = null,
    val region: String? = null,
    @SerialName("helper_id") val helperId: String? = null,
    val helper: TaskPersonSummary? = null,
    @SerialName("posted_by") val postedBy: String? = null,
    val urgent: Boolean? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
) {
    /** Builds a completed "Instant invoices" task; every other field stays empty. */
    constructor(
        id: String?,
        title: String,
        comp: TaskComp?,
        createdAt: String?,
        expiresAt: String?,
    ) : this(
        id = id,
        title = title,
        description = null,
        category = "Instant invoices",
        status = "completed",
        photos = emptyList(),
        comp = comp,
        createdAt = createdAt,
        expiresAt = expiresAt,
    )
}
