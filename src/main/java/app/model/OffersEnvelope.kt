/*
 * Wraps a JSON offers array; a missing key decodes to an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class OffersEnvelope(
    val offers: List<OfferDocument> = emptyList()
)
