/*
 * Retrofit endpoints for a subscription: read its status and the tier list, upgrade with a string
 * map body, cancel with an empty POST, and create a payment intent. Each is a Kotlin suspend call
 * with a trailing Continuation and an Object return.
 */
package app.api;

import kotlin.coroutines.Continuation;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.model.ApiResponse;
import app.model.MutationStatus;
import app.model.SubscriptionIntentRequest;
import app.model.SubscriptionIntentResponse;
import app.model.SubscriptionStatusEnvelope;
import app.model.SubscriptionTiersEnvelope;
import app.model.SubscriptionUpgradeResponse;

public interface SubscriptionApi {
    @POST("/api/subscription/cancel")
    Object cancelSubscription(Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/subscription/status")
    Object getSubscriptionStatus(Continuation<? super ApiResponse<SubscriptionStatusEnvelope>> continuation);

    @GET("/api/subscription/tiers")
    Object listSubscriptionTiers(Continuation<? super ApiResponse<SubscriptionTiersEnvelope>> continuation);

    /**
     * The configured converter turns the map's keys and values into a single flat object.
     */
    @POST("/api/subscription/upgrade")
    Object upgradeSubscription(@Body Map<String, String> map, Continuation<? super ApiResponse<SubscriptionUpgradeResponse>> continuation);

    /**
     * Starts a paid tier: the payment intent (client secret, customer and ephemeral key) that the
     * payment sheet confirms, or requires_payment false when nothing is due.
     */
    @POST("/api/subscription/intent")
    Object createSubscriptionIntent(@Body SubscriptionIntentRequest request, Continuation<? super ApiResponse<SubscriptionIntentResponse>> continuation);
}
