/*
 * Lists, creates and deletes packages through Retrofit suspend calls. The create body and the list
 * and create replies are all untyped JSON. Deletion takes the package id in the path and returns a
 * MutationStatus.
 */
package app.api;

import kotlinx.serialization.json.JsonElement;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.MutationStatus;
import app.model.ApiResponse;

public interface PackageApi {
    @GET("/api/packages")
    Object getPackages(Continuation<? super ApiResponse<JsonElement>> continuation);

    /**
     * The body is a raw JsonElement, so its shape is whatever the caller builds, and the reply
     * comes back untyped as well.
     */
    @POST("/api/packages")
    Object createPackage(@Body JsonElement body, Continuation<? super ApiResponse<JsonElement>> continuation);

    @DELETE("/api/packages/{packageId}")
    Object deletePackage(@Path("packageId") String packageId, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
