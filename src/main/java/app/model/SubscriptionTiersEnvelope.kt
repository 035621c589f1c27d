package app.model

import ca.telbetec.mobile.core.model.SubscriptionTier
import kotlinx.serialization.Serializable

/**
 * A missing tiers key decodes to an empty list instead of failing.
 */
@Serializable
data class SubscriptionTiersEnvelope(
    val tiers: List<SubscriptionTier> = emptyList(),
)
