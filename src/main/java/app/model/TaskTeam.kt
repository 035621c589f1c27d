package app.model

import kotlinx.serialization.Serializable

/**
 * Missing "enabled" key decodes to null, distinct from explicit false.
 */
@Serializable
class TaskTeam(
    val enabled: Boolean? = null,
)
