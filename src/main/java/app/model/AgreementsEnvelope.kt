package app.model

import ca.telbetec.mobile.core.model.AgreementDocument
import kotlinx.serialization.Serializable

/**
 * List response envelope for agreements.
 */
@Serializable
data class AgreementsEnvelope(
    val agreements: List<AgreementDocument> = emptyList(),
)
