package app.model

import app.model.AgreementDocument
import kotlinx.serialization.Serializable

/**
 * List response envelope for agreements.
 */
@Serializable
data class AgreementsEnvelope(
    val agreements: List<AgreementDocument> = emptyList(),
)
