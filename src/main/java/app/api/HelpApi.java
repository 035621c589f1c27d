/*
 * Fetches FAQ entries through Retrofit. category and q are optional query filters that are left
 * out when null.
 */
package app.api;

import ca.telbetec.mobile.network.FaqEnvelope;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.model.ApiResponse;

public interface HelpApi {
    @GET("/api/help/faq")
    Object getFaq(@Query("category") String category, @Query("q") String query, Continuation<? super ApiResponse<FaqEnvelope>> continuation);
}
