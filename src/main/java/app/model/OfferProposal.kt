/*
 * Holds an offer proposal's comp, left null when absent from JSON.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferProposal(
    val comp: TaskComp? = null
)
