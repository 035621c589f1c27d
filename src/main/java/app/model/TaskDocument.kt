package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable or defaulted, so a partial task payload still decodes. A missing title
 * becomes an empty string and missing photos an empty list. Status and category are free-form
 * strings, not enums.
 */
@Serializable
data class TaskDocument(
    val id: String? = null,
    val title: String = "",
    val description: String? = null,
    val category: String? = null,
    val status: String? = null,
    val photos: List<String> = emptyList(),
    val location: TaskLocation? = null,
    val time: TaskTime? = null,
    val comp: TaskComp? = null,
    val team: TaskTeam? = null,
    val schedulePool: TaskSchedulePool? = null,
    val city: String? = null,
    val region: String? = null,
    val helperId: String? = null,
    val helper: TaskHelper? = null,
    val postedBy: String? = null,
    val urgent: Boolean? = null,
    val createdAt: String? = null,
    val completedAt: String? = null,
    val expiresAt: String? = null,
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
