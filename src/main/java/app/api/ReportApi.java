/*
 * Single Retrofit endpoint that posts a report as a flat string-to-string map and returns a
 * ReportCreateResponse through a Kotlin suspend call.
 */
package app.api;

import kotlin.coroutines.Continuation;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.model.ApiResponse;
import app.model.ReportCreateResponse;

public interface ReportApi {
    @POST("/api/reports")
    Object submitReport(@Body Map<String, String> map, Continuation<? super ApiResponse<ReportCreateResponse>> continuation);
}
