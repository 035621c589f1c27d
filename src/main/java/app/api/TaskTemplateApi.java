/*
 * Single Retrofit GET that lists system task templates as an untyped JsonElement through a Kotlin
 * suspend call.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

import retrofit2.http.GET;

import app.model.ApiResponse;

public interface TaskTemplateApi {
    @GET("/api/task-templates/system")
    Object listSystemTemplates(Continuation<? super ApiResponse<JsonElement>> continuation);
}
