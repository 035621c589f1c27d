package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.ApiResponse;
import app.model.MutationStatus;
import app.model.PayoutMethodsEnvelope;
import app.model.PayoutsEnvelope;
import app.settings.PayoutRequest;

/**
 * Payouts of the wallet's balance (PayoutViewModel): the list with the available balance, the
 * payout methods, requesting a payout and cancelling a pending one.
 */
public interface PayoutApi {
    @GET("/api/payouts")
    Object getPayouts(Continuation<? super ApiResponse<PayoutsEnvelope>> continuation);

    @GET("/api/users/me/payout-methods")
    Object getPayoutMethods(Continuation<? super ApiResponse<PayoutMethodsEnvelope>> continuation);

    @POST("/api/payouts")
    Object requestPayout(@Body PayoutRequest request, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/payouts/{payoutId}/cancel")
    Object cancelPayout(@Path("payoutId") String payoutId, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
