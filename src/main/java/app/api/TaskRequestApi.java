package app.api;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.ApiResponse;
import app.model.MutationStatus;
import app.model.MyRequestsEnvelope;
import app.model.TaskRequestEnvelope;

public interface TaskRequestApi {
    /**
     * Accept and decline take only the request id, with no body.
     */
    @POST("/api/task-requests/{requestId}/accept")
    Object acceptRequest(@Path("requestId") String requestId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/task-requests/{requestId}/decline")
    Object declineRequest(@Path("requestId") String requestId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/task-requests/mine")
    Object listMyRequests(Continuation<? super ApiResponse<MyRequestsEnvelope>> continuation);

    /**
     * Only the map's entries are sent. Values are JsonElement, so each field can carry any JSON
     * type.
     */
    @PATCH("/api/task-requests/{requestId}")
    Object updateRequest(@Path("requestId") String requestId, @Body Map<String, ? extends JsonElement> map, Continuation<? super ApiResponse<TaskRequestEnvelope>> continuation);
}
