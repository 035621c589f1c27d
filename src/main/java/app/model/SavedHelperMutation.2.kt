package app.model

import kotlinx.serialization.Serializable

/**
 * helperId has no default, so decoding fails when it is absent.
 */
@Serializable
data class SavedHelperMutation(
    val helperId: String,
)
