package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.ApiResponse;
import app.model.CheckinRequest;
import app.model.CheckinResponse;
import app.model.CheckoutResponse;
import app.model.HourlyCheckoutRequest;
import app.model.SubscriptionConfirmRequest;
import app.model.SubscriptionConfirmResponse;
import app.model.SubscriptionStatusEnvelope;
import app.model.SubscriptionTiersEnvelope;
import ca.telbetec.mobile.network.AgreementBillingViewEnvelope;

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

    /**
     * The check-in view of an agreement (CheckInViewModel): its billing, hourly sessions and payment status.
     */
    @GET("/api/agreements/{agreementId}")
    Object fetchAgreement(@Path("agreementId") String id, Continuation<? super ApiResponse<AgreementBillingViewEnvelope>> continuation);

    @POST("/api/agreements/{agreementId}/checkin")
    Object checkIn(@Path("agreementId") String id, @Body CheckinRequest body, Continuation<? super ApiResponse<CheckinResponse>> continuation);

    @POST("/api/agreements/{agreementId}/checkout")
    Object checkOut(@Path("agreementId") String id, @Body HourlyCheckoutRequest body, Continuation<? super ApiResponse<CheckoutResponse>> continuation);
}
