package app.model

import kotlinx.serialization.Serializable

/**
 * comp defaults to null, so an empty proposal object still decodes.
 */
@Serializable
data class OfferProposal(
    val comp: TaskComp? = null,
)
