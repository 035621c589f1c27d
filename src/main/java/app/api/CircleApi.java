/*
 * Declares the circle endpoints as a Retrofit service. The trailing Continuation parameter on each
 * method makes it a Kotlin suspend function whose result is the decoded ApiResponse body. Reads
 * are GET calls on /api/circles and its subpaths. Creating, joining, issuing invite links and
 * removing members are POST or DELETE calls. No method here depends on another having been called
 * first.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.ApiResponse;
import app.model.CircleInvitesEnvelope;
import app.model.CircleEnvelope;
import app.model.CircleMembersEnvelope;
import app.model.CirclesEnvelope;
import app.model.CreateCircleRequest;
import app.model.CreateCircleResponse;
import app.model.CircleInviteLinkRequest;
import app.model.CircleInviteLinkResponse;
import app.model.JoinCircleRequest;
import app.model.MutationStatus;

public interface CircleApi {
    @GET("/api/circles")
    Object getCircles(Continuation<? super ApiResponse<CirclesEnvelope>> continuation);

    @GET("/api/circles/neighborhood/{neighborhoodId}")
    Object getNeighborhoodCircles(@Path("neighborhoodId") String neighborhoodId, Continuation<? super ApiResponse<CirclesEnvelope>> continuation);

    @GET("/api/circles/invites")
    Object getCircleInvites(Continuation<? super ApiResponse<CircleInvitesEnvelope>> continuation);

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL carries. The circleId is URL-encoded into its path segment, and
     * a null circleId makes Retrofit throw instead of sending the request.
     */
    @GET("/api/circles/{circleId}")
    Object getCircle(@Path("circleId") String circleId, Continuation<? super ApiResponse<CircleEnvelope>> continuation);

    @GET("/api/circles/{circleId}/members")
    Object getCircleMembers(@Path("circleId") String circleId, Continuation<? super ApiResponse<CircleMembersEnvelope>> continuation);

    @POST("/api/circles")
    Object createCircle(@Body CreateCircleRequest request, Continuation<? super ApiResponse<CreateCircleResponse>> continuation);

    /**
     * Joining decodes into the same CreateCircleResponse type as createCircle, so callers can read
     * both results the same way.
     */
    @POST("/api/circles/join")
    Object joinCircle(@Body JoinCircleRequest request, Continuation<? super ApiResponse<CreateCircleResponse>> continuation);

    @POST("/api/circles/{circleId}/invite-link")
    Object createInviteLink(@Path("circleId") String circleId, @Body CircleInviteLinkRequest request, Continuation<? super ApiResponse<CircleInviteLinkResponse>> continuation);

    /**
     * Both ids fill their own path segments, so the member removed is picked by userId within the
     * circle named by circleId.
     */
    @DELETE("/api/circles/{circleId}/members/{userId}")
    Object removeCircleMember(@Path("circleId") String circleId, @Path("userId") String userId, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
