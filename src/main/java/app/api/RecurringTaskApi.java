/*
 * Retrofit endpoints that create, list, pause, resume and delete recurring tasks. Create and list
 * exchange untyped JsonElement bodies, so the caller builds and reads the JSON shape itself, while
 * pause, resume and delete return MutationStatus. Each method is a Kotlin suspend call with a
 * trailing Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.ApiResponse;
import app.model.MutationStatus;

public interface RecurringTaskApi {
    @POST("/api/recurring-tasks")
    Object createRecurringTask(@Body JsonElement jsonElement, Continuation<? super ApiResponse<JsonElement>> continuation);

    @DELETE("/api/recurring-tasks/{recurringTaskId}")
    Object deleteRecurringTask(@Path("recurringTaskId") String recurringTaskId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * The primitive activeOnly is always sent, as active_only=true or active_only=false.
     */
    @GET("/api/recurring-tasks")
    Object listRecurringTasks(@Query("active_only") boolean activeOnly, Continuation<? super ApiResponse<JsonElement>> continuation);

    @POST("/api/recurring-tasks/{recurringTaskId}/pause")
    Object pauseRecurringTask(@Path("recurringTaskId") String recurringTaskId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/recurring-tasks/{recurringTaskId}/resume")
    Object resumeRecurringTask(@Path("recurringTaskId") String recurringTaskId, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
