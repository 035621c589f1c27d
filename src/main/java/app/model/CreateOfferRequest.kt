package app.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null; nothing here requires any particular combination.
 */
@Serializable
data class CreateOfferRequest(
    val taskId: String? = null,
    val toUserId: String? = null,
    val message: String? = null,
    val comp: TaskComp? = null,
)
