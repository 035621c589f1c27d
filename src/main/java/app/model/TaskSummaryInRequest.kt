package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Slim task projection embedded inside a request. Every field is nullable and
// optional, so missing keys decode to null.
@Serializable
data class TaskSummaryInRequest(
    @SerialName("_id")
    val id: String? = null,
    val title: String? = null,
    val category: String? = null,
    val status: String? = null,
    val urgent: Boolean? = null,
    @SerialName("comp")
    val compensation: TaskComp? = null,
    val city: String? = null,
)
