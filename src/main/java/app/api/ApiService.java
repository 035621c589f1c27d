package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.model.ApiResponse;
import app.model.SubscriptionConfirmRequest;
import app.model.SubscriptionConfirmResponse;
import app.model.SubscriptionStatusEnvelope;
import app.model.SubscriptionTiersEnvelope;

/**
 * The payments service of the subscription screen (SubscriptionViewModel.paymentsApi): the tiers
 * and status it loads (the same endpoints as SubscriptionApi's) and the confirmation of a paid plan.
 */
public interface ApiService {
    @GET("/api/subscription/tiers")
    Object listTiers(Continuation<? super ApiResponse<SubscriptionTiersEnvelope>> continuation);

    @GET("/api/subscription/status")
    Object fetchStatus(Continuation<? super ApiResponse<SubscriptionStatusEnvelope>> continuation);

    /**
     * Confirms a paid subscription once its payment intent has succeeded.
     */
    @POST("/api/subscription/confirm")
    Object confirm(@Body SubscriptionConfirmRequest request, Continuation<? super ApiResponse<SubscriptionConfirmResponse>> continuation);
}
