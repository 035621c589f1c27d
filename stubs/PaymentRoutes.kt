// Stand-in for the app's backend server (payments config endpoint), for tests and local runs only.
package stubs

/**
 * StripeApi.getStripeConfig: a bare PaymentsConfigResponse. The key comes only from the
 * BackendStub.stripePublishableKey test hook; without one the reply is an error, so the app's
 * StripeBootstrap leaves payments off.
 */
internal fun paymentRoutes(store: StubStore) = routes {
    getBare("/api/payments/config") { _ ->
        val key = store.stripePublishableKey?.takeIf { it.isNotBlank() }
            ?: throw StubError(503, "payments_not_configured", "Payments are not configured")
        obj("enabled" to true, "publishable_key" to key)
    }
}
