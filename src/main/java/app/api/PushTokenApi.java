/*
 * Declares the Retrofit endpoints that register and unregister a push token with the server; each
 * method takes a Continuation last and returns Object, the Java form of a Kotlin suspend call.
 */
package app.api;

import kotlin.coroutines.Continuation;

import ca.telbetec.mobile.network.RegisterPushTokenRequest;
import ca.telbetec.mobile.network.UnregisterPushTokenRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.model.ApiResponse;
import app.model.MutationStatus;

public interface PushTokenApi {
    @POST("/api/push/register")
    Object registerPushToken(@Body RegisterPushTokenRequest registerPushTokenRequest, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/push/unregister")
    Object unregisterPushToken(@Body UnregisterPushTokenRequest unregisterPushTokenRequest, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
