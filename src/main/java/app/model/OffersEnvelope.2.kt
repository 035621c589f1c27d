package app.model

import kotlinx.serialization.Serializable

/** `{ offers: OfferDocument[] }` wrapper. */
@Serializable
data class OffersEnvelope(val offers: List<OfferDocument> = emptyList())
