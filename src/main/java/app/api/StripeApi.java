package app.api;

import app.model.PaymentsConfigResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * Stripe configuration for the payments client. The reply is the bare config without the
 * ApiResponse wrapper (StripeBootstrap reads publishableKey straight off it).
 */
public interface StripeApi {
    @GET("/api/payments/config")
    Object getStripeConfig(Continuation<? super PaymentsConfigResponse> continuation);
}
