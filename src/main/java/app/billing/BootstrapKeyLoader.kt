package app.billing

import model.StripeConfig

/** Suspend block that fetches the Stripe configuration from the payments API. */
class BootstrapKeyLoader(val bootstrap: StripeBootstrap) : suspend () -> StripeConfig? {
    /**
     * Errors propagate to the caller, which runs this through runSuspendCatching.
     */
    override suspend fun invoke(): StripeConfig? {
        return bootstrap.paymentsApi.getStripeConfig()
    }
}
