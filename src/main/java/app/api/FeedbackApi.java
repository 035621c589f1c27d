/*
 * Posts a flat string map of feedback fields to /api/feedback as a Retrofit suspend call and
 * returns a MutationStatus.
 */
package app.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.model.MutationStatus;
import app.model.ApiResponse;

public interface FeedbackApi {
    @POST("/api/feedback")
    Object submitFeedback(@Body Map<String, String> feedback, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
