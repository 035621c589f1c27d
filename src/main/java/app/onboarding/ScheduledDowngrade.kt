package app.onboarding

/**
 * A scheduled change of the subscription tier.
 *
 * @property targetTierName Display name of the tier after the change
 * @property effectiveAt When the change takes effect, or null
 */
data class ScheduledDowngrade(
    val targetTierName: String,
    val effectiveAt: String?
) : Badge()
