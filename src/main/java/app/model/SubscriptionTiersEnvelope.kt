/*
 * Wraps a tier list under "tiers"; a missing key decodes as empty.
 */
package app.model

import app.model.SubscriptionTier
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionTiersEnvelope(
    val tiers: List<SubscriptionTier> = emptyList(),
)
