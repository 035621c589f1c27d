/*
 * Declares helper endpoints as Retrofit suspend calls. They cover searching available helpers,
 * managing a preferred list, reading roles and the mentor and captain lists, and switching helper
 * mode. They also cover signing up for roles, the listing location, guarantee data and fee
 * breakdowns. Available, preferred, suggested, mentor and captain lists all decode into
 * HelpersEnvelope, so callers can handle them alike.
 */
package app.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.MutationStatus;
import app.model.FeeBreakdownResponse;
import app.model.HelpersEnvelope;
import app.model.ApiResponse;
import app.model.GuaranteeBalanceResponse;
import app.model.GuaranteeClaimEnvelope;
import app.model.GuaranteePoolEnvelope;
import app.model.HelperListingLocationRequest;
import app.model.HelperRoles;

public interface HelperApi {
    /**
     * lat, lng and maxDistanceKm are boxed, so each can be null and left out of the query. Only
     * limit is a primitive and always sent. A search with only city set and limit 20 sends city
     * and limit=20 and no coordinates.
     */
    @GET("/api/helpers/available")
    Object searchAvailableHelpers(
        @Query("city") String city,
        @Query("lat") Double lat,
        @Query("lng") Double lng,
        @Query("max_distance_km") Integer maxDistanceKm,
        @Query("neighborhood_id") String neighborhoodId,
        @Query("limit") int limit,
        Continuation<? super ApiResponse<HelpersEnvelope>> continuation
    );

    @GET("/api/helpers/preferred")
    Object getPreferredHelpers(Continuation<? super ApiResponse<HelpersEnvelope>> continuation);

    @GET("/api/helpers/preferred/suggestions")
    Object getPreferredSuggestions(Continuation<? super ApiResponse<HelpersEnvelope>> continuation);

    /**
     * Adding uses PUT and removing uses DELETE on the same /preferred/{helperId} path. Both are
     * keyed by the helper id alone and send no body.
     */
    @PUT("/api/helpers/preferred/{helperId}")
    Object addPreferredHelper(@Path("helperId") String helperId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @DELETE("/api/helpers/preferred/{helperId}")
    Object removePreferredHelper(@Path("helperId") String helperId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/helpers/roles")
    Object getHelperRoles(Continuation<? super ApiResponse<HelperRoles>> continuation);

    /**
     * Helper mode is set through a String-to-Boolean map body built by the caller, and no key
     * names are fixed here.
     */
    @POST("/api/helpers/mode")
    Object setHelperMode(@Body Map<String, Boolean> body, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/helpers/guarantee/balance")
    Object getGuaranteeBalance(Continuation<? super ApiResponse<GuaranteeBalanceResponse>> continuation);

    @GET("/api/helpers/mentors")
    Object getMentors(Continuation<? super ApiResponse<HelpersEnvelope>> continuation);

    @GET("/api/helpers/captains")
    Object getCaptains(Continuation<? super ApiResponse<HelpersEnvelope>> continuation);

    /**
     * The emergency-helper and captain role calls send no body, so the path alone chooses the
     * action.
     */
    @POST("/api/helpers/roles/emergency-helper")
    Object becomeEmergencyHelper(Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/helpers/roles/emergency-helper/opt-out")
    Object optOutEmergencyHelper(Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/helpers/roles/captain/apply")
    Object applyForCaptain(Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * The listing location is sent as a HelperListingLocationRequest body rather than as query
     * values like the search above.
     */
    @POST("/api/helpers/listing-location")
    Object updateListingLocation(@Body HelperListingLocationRequest body, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/helpers/guarantee/claim")
    Object getGuaranteeClaim(Continuation<? super ApiResponse<GuaranteeClaimEnvelope>> continuation);

    @GET("/api/helpers/guarantee/pool")
    Object getGuaranteePool(Continuation<? super ApiResponse<GuaranteePoolEnvelope>> continuation);

    /**
     * amount is a primitive double and always sent with the currency. Retrofit turns it into text
     * with String.valueOf, so 50 goes out as amount=50.0.
     */
    @GET("/api/helpers/fee-breakdown")
    Object getFeeBreakdown(@Query("amount") double amount, @Query("currency") String currency, Continuation<? super ApiResponse<FeeBreakdownResponse>> continuation);
}
