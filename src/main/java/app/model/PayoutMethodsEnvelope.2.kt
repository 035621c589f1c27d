package app.model

import kotlinx.serialization.Serializable

/**
 * A response without a payoutMethods key decodes as an empty list.
 */
@Serializable
data class PayoutMethodsEnvelope(
  val payoutMethods: List<PayoutMethod> = emptyList(),
)
