/*
 * Retrofit endpoints for saved searches: saveSearch stores one from a CreateSavedSearchRequest,
 * listSavedSearches reads them, runSavedSearch executes one by id and answers with a
 * TasksEnvelope, and deleteSavedSearch removes it. saveSearch posts to /api/search/save, while the
 * other three use /api/search/saved, so the paths differ by one letter.
 */
package app.api;

import kotlin.coroutines.Continuation;

import ca.telbetec.mobile.network.SavedSearchEnvelope;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.ApiResponse;
import app.model.CreateSavedSearchRequest;
import app.model.MutationStatus;
import app.model.SavedSearchesEnvelope;
import app.model.TasksEnvelope;

public interface SavedSearchApi {
    @DELETE("/api/search/saved/{searchId}")
    Object deleteSavedSearch(@Path("searchId") String searchId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/search/saved")
    Object listSavedSearches(Continuation<? super ApiResponse<SavedSearchesEnvelope>> continuation);

    @POST("/api/search/saved/{searchId}/run")
    Object runSavedSearch(@Path("searchId") String searchId, Continuation<? super ApiResponse<TasksEnvelope>> continuation);

    @POST("/api/search/save")
    Object saveSearch(@Body CreateSavedSearchRequest createSavedSearchRequest, Continuation<? super ApiResponse<SavedSearchEnvelope>> continuation);
}
