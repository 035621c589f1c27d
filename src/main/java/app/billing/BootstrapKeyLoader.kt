package app.billing

import app.model.PaymentsConfigResponse

/** Suspend block that fetches the Stripe configuration from the payments API. */
class BootstrapKeyLoader(val bootstrap: StripeBootstrap) : suspend () -> PaymentsConfigResponse? {
    /**
     * Errors propagate to the caller, which runs this through runSuspendCatching.
     */
    override suspend fun invoke(): PaymentsConfigResponse? {
        return bootstrap.paymentsApi.getStripeConfig()
    }
}
