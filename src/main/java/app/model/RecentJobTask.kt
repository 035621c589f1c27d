package app.model

import kotlinx.serialization.Serializable

/** A recently created job task, identified by its title and category. */
@Serializable
data class RecentJobTask(val title: String = "", val category: String = "")
