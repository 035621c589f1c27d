/*
 * Sends a LocationResolveRequest to POST /api/location/resolve through Retrofit and returns the
 * resolved result wrapped in ApiResponse.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.model.ApiResponse;
import app.model.LocationResolveRequest;
import app.model.LocationResolveResponse;

public interface LocationApi {
    @POST("/api/location/resolve")
    Object resolveLocation(@Body LocationResolveRequest request, Continuation<? super ApiResponse<LocationResolveResponse>> continuation);
}
