package app.model

import kotlinx.serialization.Serializable

// ----------------------------------------------------------------------------
// Task feed
// ----------------------------------------------------------------------------

@Serializable
data class TasksEnvelope(
    val tasks: List<@Serializable TaskDocument> = emptyList(),
)
