/*
 * Holds a helper id and TaskComp; message, start and end default to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BuyerOfferCreateRequest(
    val helperId: String,
    val comp: TaskComp,
    val message: String? = null,
    val start: String? = null,
    val end: String? = null,
)
