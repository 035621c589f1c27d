/*
 * Declares offer calls for Retrofit: listing offers, and acting on one by id. The actions are
 * accept, decline, delete, accept by the helper, counter-offer and revision request. Every action
 * returns only a MutationStatus, so a caller must list again to see an offer's new state.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.MutationStatus;
import app.model.ApiResponse;
import app.model.OffersEnvelope;
import app.model.CreateOfferRequest;

public interface OfferApi {
    /**
     * limit is a boxed Integer, so passing null leaves it out of the query.
     */
    @GET("/api/offers")
    Object getOffers(@Query("limit") Integer limit, Continuation<? super ApiResponse<OffersEnvelope>> continuation);

    @POST("/api/offers/{offerId}/accept")
    Object acceptOffer(@Path("offerId") String offerId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/offers/{offerId}/decline")
    Object declineOffer(@Path("offerId") String offerId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @DELETE("/api/offers/{offerId}")
    Object deleteOffer(@Path("offerId") String offerId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Acceptance by the helper has its own path, separate from the plain accept call above, and
     * both send no body.
     */
    @POST("/api/offers/{offerId}/accept-by-helper")
    Object acceptOfferByHelper(@Path("offerId") String offerId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * A counter-offer reuses CreateOfferRequest as its body and is sent against the existing
     * offerId.
     */
    @POST("/api/offers/{offerId}/counter")
    Object counterOffer(@Path("offerId") String offerId, @Body CreateOfferRequest body, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/offers/{offerId}/request-revision")
    Object requestOfferRevision(@Path("offerId") String offerId, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
