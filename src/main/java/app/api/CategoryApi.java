/*
 * Posts a title and description as query parameters, not as a body, and returns category
 * suggestions as an untyped JsonElement that the caller must interpret.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

import retrofit2.http.POST;
import retrofit2.http.Query;

import app.model.ApiResponse;

public interface CategoryApi {
   @POST("/api/categories/suggest")
   public Object suggestCategories(@Query("title") String title, @Query("description") String description, @Query("limit") int limit, Continuation<? super ApiResponse<JsonElement>> $completion);
}
