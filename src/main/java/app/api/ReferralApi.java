/*
 * Retrofit endpoints for a referral program: six GET calls read a summary, the code, stats,
 * invites, rewards and tiers, and sendInvite posts an invitation. None of them takes a path or
 * query parameter, so each read hits a fixed URL; each is a Kotlin suspend call with a trailing
 * Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.model.ApiResponse;
import app.model.MutationStatus;
import app.model.ReferralCodeResponse;
import app.model.ReferralInviteRequest;
import app.model.ReferralInvitesEnvelope;
import app.model.ReferralRewardsEnvelope;
import app.model.ReferralStatsResponse;
import app.model.ReferralTiersResponse;

public interface ReferralApi {
    /**
     * Unlike the other reads, this one returns a bare JsonElement that the caller must pick apart.
     */
    @GET("/api/referrals/me")
    Object getMyReferral(Continuation<? super ApiResponse<JsonElement>> continuation);

    @GET("/api/referrals/code")
    Object getReferralCode(Continuation<? super ApiResponse<ReferralCodeResponse>> continuation);

    @GET("/api/referrals/stats")
    Object getReferralStats(Continuation<? super ApiResponse<ReferralStatsResponse>> continuation);

    @GET("/api/referrals/invites")
    Object listInvites(Continuation<? super ApiResponse<ReferralInvitesEnvelope>> continuation);

    @GET("/api/referrals/rewards")
    Object listRewards(Continuation<? super ApiResponse<ReferralRewardsEnvelope>> continuation);

    @GET("/api/referrals/tiers")
    Object listTiers(Continuation<? super ApiResponse<ReferralTiersResponse>> continuation);

    @POST("/api/referrals/invite")
    Object sendInvite(@Body ReferralInviteRequest referralInviteRequest, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
