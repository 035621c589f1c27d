/*
 * Retrofit endpoints for the task lifecycle: create, update, repost, close and delete a task, list
 * and search tasks, request a task or cancel that request, claim and unclaim its slots, make buyer
 * offers, ask for completion, fetch bundle suggestions and upload photos. Most mutations answer
 * with MutationStatus, while createTask and repostTask return a TaskIdResponse. Every method is a
 * Kotlin suspend call with a trailing Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.ApiResponse;
import app.model.BuyerOfferCreateRequest;
import app.model.BundleSuggestionsEnvelope;
import app.model.CreateTaskRequest;
import app.model.MutationStatus;
import app.model.PhotoUploadResponse;
import app.model.TaskDetailDocument;
import app.model.TaskEnvelope;
import app.model.TaskIdResponse;
import app.model.TasksEnvelope;

public interface TaskApi {
    @DELETE("/api/tasks/{taskId}/request")
    Object cancelTaskRequest(@Path("taskId") String taskId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/tasks/{taskId}/slots/{slotId}/claim")
    Object claimSlot(@Path("taskId") String taskId, @Path("slotId") String slotId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/tasks/{taskId}/close")
    Object closeTask(@Path("taskId") String taskId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/tasks/{taskId}/buyer-offers")
    Object createBuyerOffer(@Path("taskId") String taskId, @Body BuyerOfferCreateRequest buyerOfferCreateRequest, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * The Idempotency-Key header carries a key that the caller chooses, and Retrofit omits the
     * header when that value is null.
     */
    @POST("/api/tasks")
    Object createTask(@Header("Idempotency-Key") String idempotencyKey, @Body CreateTaskRequest createTaskRequest, Continuation<? super ApiResponse<TaskIdResponse>> continuation);

    @DELETE("/api/tasks/{taskId}")
    Object deleteTask(@Path("taskId") String taskId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * This call lives under /api/search rather than /api/tasks, and the primitive limit is always
     * sent.
     */
    @GET("/api/search/bundle-suggestions/{taskId}")
    Object getBundleSuggestions(@Path("taskId") String taskId, @Query("limit") int limit, Continuation<? super ApiResponse<BundleSuggestionsEnvelope>> continuation);

    /**
     * There are two detail reads: this one returns a TaskEnvelope, while getTaskDetailFull returns
     * a TaskDetailDocument and can narrow it with agreement_id, which Retrofit omits when null.
     */
    @GET("/api/tasks/{taskId}")
    Object getTaskDetail(@Path("taskId") String taskId, Continuation<? super ApiResponse<TaskEnvelope>> continuation);

    @GET("/api/tasks/{taskId}/detail")
    Object getTaskDetailFull(@Path("taskId") String taskId, @Query("agreement_id") String agreementId, Continuation<? super ApiResponse<TaskDetailDocument>> continuation);

    @GET("/api/matching-tasks")
    Object listMatchingTasks(Continuation<? super ApiResponse<TasksEnvelope>> continuation);

    @GET("/api/tasks/mine")
    Object listMyTasks(@Query("status") String status, Continuation<? super ApiResponse<TasksEnvelope>> continuation);

    /**
     * The boxed Doubles let lat, lng and radius_km be null, and Retrofit drops every null query
     * value. For example, status "open", limit 20 and every other argument null give
     * /api/tasks?status=open&limit=20.
     */
    @GET("/api/tasks")
    Object listTasks(@Query("status") String status, @Query("category") String category, @Query("city") String city,
            @Query("lat") Double lat, @Query("lng") Double lng, @Query("radius_km") Double radiusKm, @Query("q") String query,
            @Query("limit") int limit, Continuation<? super ApiResponse<TasksEnvelope>> continuation);

    @POST("/api/tasks/{taskId}/repost")
    Object repostTask(@Path("taskId") String taskId, Continuation<? super ApiResponse<TaskIdResponse>> continuation);

    /**
     * The configured converter serializes the body as a flat string map.
     */
    @POST("/api/tasks/{taskId}/request")
    Object requestTask(@Path("taskId") String taskId, @Body Map<String, String> map, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/tasks/{taskId}/request-completion")
    Object requestTaskCompletion(@Path("taskId") String taskId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/tasks/{taskId}/slots/{slotId}/unclaim")
    Object unclaimSlot(@Path("taskId") String taskId, @Path("slotId") String slotId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * PATCH sends only the keys that the caller put into the JsonObject.
     */
    @PATCH("/api/tasks/{taskId}")
    Object updateTask(@Path("taskId") String taskId, @Body JsonObject jsonObject, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @Multipart
    @POST("/api/tasks/upload-photo")
    Object uploadTaskPhoto(@Part MultipartBody.Part photo, Continuation<? super ApiResponse<PhotoUploadResponse>> continuation);
}
