/*
 * Sends a claim as a flat map of string fields to POST /api/claims and returns the reply as
 * untyped JSON inside ApiResponse.
 */
package app.api;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.model.ApiResponse;

public interface ClaimApi {
    @POST("/api/claims")
    Object submitClaim(@Body Map<String, String> claimData, Continuation<? super ApiResponse<JsonElement>> continuation);
}
