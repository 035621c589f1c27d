package app.api;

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
    Object deleteSavedSearch(@Path("searchId") String searchId, T8.d_2<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/search/saved")
    Object listSavedSearches(T8.d_2<? super ApiResponse<SavedSearchesEnvelope>> continuation);

    /**
     * Running a saved search is a POST, yet it returns the same tasks envelope as a task listing.
     */
    @POST("/api/search/saved/{searchId}/run")
    Object runSavedSearch(@Path("searchId") String searchId, T8.d_2<? super ApiResponse<TasksEnvelope>> continuation);

    /**
     * Saving uses a different path from list and delete and returns a single-search envelope.
     */
    @POST("/api/search/save")
    Object saveSearch(@Body CreateSavedSearchRequest createSavedSearchRequest, T8.d_2<? super ApiResponse<SavedSearchEnvelope>> continuation);
}
