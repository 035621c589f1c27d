package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any key may be absent.
 */
@Serializable
data class TaskSummaryInRequest(
    val id: String? = null,
    val title: String? = null,
    val category: String? = null,
    val status: String? = null,
    val urgent: Boolean? = null,
    val comp: TaskComp? = null,
    val city: String? = null,
)
