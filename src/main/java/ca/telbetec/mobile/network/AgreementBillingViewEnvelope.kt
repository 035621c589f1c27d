package ca.telbetec.mobile.network

import app.model.AgreementBillingView
import kotlinx.serialization.Serializable

/**
 * Wire shape `{ "agreement": { ... } }`; the agreement is optional.
 */
@Serializable
internal data class AgreementBillingViewEnvelope(
    val agreement: AgreementBillingView? = null,
)
