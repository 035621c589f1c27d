/*
 * Retrofit endpoints for teams and invitations: create, update, delete and leave a team, send an
 * invite, list teams and invitations, and accept or decline an invitation. createTeam,
 * sendTeamInvite and updateTeam take flat string maps as bodies, and createTeam and updateTeam
 * both answer with a TeamEnvelope. Each is a Kotlin suspend call with a trailing Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import ca.telbetec.mobile.network.TeamEnvelope;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.ApiResponse;
import app.model.MutationStatus;
import app.model.TeamInvitationsEnvelope;
import app.model.TeamsEnvelope;

public interface TeamApi {
    /**
     * Retrofit URL-encodes invitationId and teamId into their paths, and a null value makes it
     * throw.
     */
    @POST("/api/teams/invitations/{invitationId}/accept")
    Object acceptInvitation(@Path("invitationId") String invitationId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/teams")
    Object createTeam(@Body Map<String, String> map, Continuation<? super ApiResponse<TeamEnvelope>> continuation);

    @POST("/api/teams/invitations/{invitationId}/decline")
    Object declineInvitation(@Path("invitationId") String invitationId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @DELETE("/api/teams/{teamId}")
    Object deleteTeam(@Path("teamId") String teamId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @POST("/api/teams/{teamId}/leave")
    Object leaveTeam(@Path("teamId") String teamId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/teams/my-invitations")
    Object listMyInvitations(Continuation<? super ApiResponse<TeamInvitationsEnvelope>> continuation);

    @GET("/api/teams")
    Object listTeams(Continuation<? super ApiResponse<TeamsEnvelope>> continuation);

    @POST("/api/teams/{teamId}/invite")
    Object sendTeamInvite(@Path("teamId") String teamId, @Body Map<String, String> map, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Every value in a Map<String, String> body is a string, so this PATCH can only send string
     * fields, and it sends the whole map as given.
     */
    @PATCH("/api/teams/{teamId}")
    Object updateTeam(@Path("teamId") String teamId, @Body Map<String, String> map, Continuation<? super ApiResponse<TeamEnvelope>> continuation);
}
