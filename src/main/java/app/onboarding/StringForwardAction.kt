package app.onboarding

import app.model.SubscriptionTier

class StringForwardAction(private val kind: Int, private val owner: SubscriptionViewModel, private val source: SubscriptionTier) : () -> Unit {
    override fun invoke() {
        // Only the tier's slug is passed on; the interval is the view model's own.
        owner.upgrade(source.slug)
    }
}
