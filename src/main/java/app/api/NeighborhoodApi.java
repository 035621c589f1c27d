/*
 * Declares neighborhood reads for Retrofit. It covers a plain list, a text search, a nearby lookup
 * by coordinates, and per-neighborhood detail, leaders and stats. The three list calls share
 * NeighborhoodsEnvelope, and each detail call takes the id as a path segment.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.NeighborhoodEnvelope;
import app.model.NeighborhoodLeadersEnvelope;
import app.model.NeighborhoodStatsDoc;
import app.model.NeighborhoodsEnvelope;
import app.model.ApiResponse;

public interface NeighborhoodApi {
    @GET("/api/neighborhoods")
    Object getNeighborhoods(@Query("limit") int limit, Continuation<? super ApiResponse<NeighborhoodsEnvelope>> continuation);

    /**
     * A null query or city drops that parameter, while limit is always sent.
     */
    @GET("/api/neighborhoods/search")
    Object searchNeighborhoods(
        @Query("q") String query,
        @Query("city") String city,
        @Query("limit") int limit,
        Continuation<? super ApiResponse<NeighborhoodsEnvelope>> continuation
    );

    /**
     * lat and lng are primitive doubles, so both are always sent and cannot be omitted. For
     * example, 45.5 goes out as lat=45.5.
     */
    @GET("/api/neighborhoods/nearby")
    Object getNearbyNeighborhoods(@Query("lat") double lat, @Query("lng") double lng, @Query("limit") int limit, Continuation<? super ApiResponse<NeighborhoodsEnvelope>> continuation);

    @GET("/api/neighborhoods/{id}")
    Object getNeighborhood(@Path("id") String neighborhoodId, Continuation<? super ApiResponse<NeighborhoodEnvelope>> continuation);

    @GET("/api/neighborhoods/{id}/leaders")
    Object getNeighborhoodLeaders(@Path("id") String neighborhoodId, Continuation<? super ApiResponse<NeighborhoodLeadersEnvelope>> continuation);

    @GET("/api/neighborhoods/{id}/stats")
    Object getNeighborhoodStats(@Path("id") String neighborhoodId, Continuation<? super ApiResponse<NeighborhoodStatsDoc>> continuation);
}
