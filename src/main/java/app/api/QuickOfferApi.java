/*
 * Retrofit endpoints for quick offers: accept, decline and delete act on one offer named in the
 * path, and the two list calls fetch incoming or outgoing offers filtered by status. Every call is
 * a Kotlin suspend function, seen from Java as a trailing Continuation and an Object return.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.ApiResponse;
import app.model.MutationStatus;
import app.model.OffersEnvelope;

public interface QuickOfferApi {
    @POST("/api/quick-offers/{offerId}/accept")
    Object acceptOffer(@Path("offerId") String offerId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/quick-offers/{offerId}/decline")
    Object declineOffer(@Path("offerId") String offerId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @DELETE("/api/quick-offers/{offerId}")
    Object deleteOffer(@Path("offerId") String offerId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Retrofit leaves a null status out of the query string, and the same holds for
     * listOutgoingOffers.
     */
    @GET("/api/quick-offers/incoming")
    Object listIncomingOffers(@Query("status") String status, Continuation<? super ApiResponse<OffersEnvelope>> continuation);

    @GET("/api/quick-offers/outgoing")
    Object listOutgoingOffers(@Query("status") String status, Continuation<? super ApiResponse<OffersEnvelope>> continuation);
}
