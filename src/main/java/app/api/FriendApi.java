/*
 * Declares friend endpoints for Retrofit. It covers listing friends with an optional family
 * filter, listing and sending requests, checking the status with one user, and acting on requests
 * or friendships. Requests are addressed by requestId and friendships by userId. Every write
 * returns MutationOk except sending a request, which returns FriendRequestCreated.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.MutationOk;
import app.model.FriendFlagsUpdate;
import app.model.FriendListEnvelope;
import app.model.FriendRequestAction;
import app.model.FriendRequestCreate;
import app.model.FriendRequestCreated;
import app.model.FriendRequestsEnvelope;
import app.model.FriendStatusEnvelope;
import app.model.ApiResponse;

public interface FriendApi {
    /**
     * familyFilter is a String, so passing null leaves the family parameter out entirely.
     */
    @GET("/api/friends")
    Object getFriends(@Query("family") String familyFilter, Continuation<? super ApiResponse<FriendListEnvelope>> continuation);

    @GET("/api/friends/requests")
    Object getFriendRequests(Continuation<? super ApiResponse<FriendRequestsEnvelope>> continuation);

    @GET("/api/friends/status/{userId}")
    Object getFriendStatus(@Path("userId") String userId, Continuation<? super ApiResponse<FriendStatusEnvelope>> continuation);

    @POST("/api/friends/requests")
    Object sendFriendRequest(@Body FriendRequestCreate body, Continuation<? super ApiResponse<FriendRequestCreated>> continuation);

    /**
     * The same /requests/{requestId} path takes PATCH with a FriendRequestAction body to act on a
     * request, and DELETE to remove it.
     */
    @PATCH("/api/friends/requests/{requestId}")
    Object updateFriendRequest(@Path("requestId") String requestId, @Body FriendRequestAction body, Continuation<? super ApiResponse<MutationOk>> continuation);

    @DELETE("/api/friends/requests/{requestId}")
    Object deleteFriendRequest(@Path("requestId") String requestId, Continuation<? super ApiResponse<MutationOk>> continuation);

    /**
     * PATCH with a FriendFlagsUpdate body changes a friendship's flags, and DELETE on the same
     * path removes the friendship.
     */
    @PATCH("/api/friends/{userId}")
    Object updateFriend(@Path("userId") String userId, @Body FriendFlagsUpdate body, Continuation<? super ApiResponse<MutationOk>> continuation);

    @DELETE("/api/friends/{userId}")
    Object removeFriend(@Path("userId") String userId, Continuation<? super ApiResponse<MutationOk>> continuation);
}
