package app.api;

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
     * Unlike the typed reads below, this one returns an untyped JsonElement.
     */
    @GET("/api/referrals/me")
    Object getMyReferral(T8.d_2<? super ApiResponse<JsonElement>> continuation);

    @GET("/api/referrals/code")
    Object getReferralCode(T8.d_2<? super ApiResponse<ReferralCodeResponse>> continuation);

    @GET("/api/referrals/stats")
    Object getReferralStats(T8.d_2<? super ApiResponse<ReferralStatsResponse>> continuation);

    @GET("/api/referrals/invites")
    Object listInvites(T8.d_2<? super ApiResponse<ReferralInvitesEnvelope>> continuation);

    @GET("/api/referrals/rewards")
    Object listRewards(T8.d_2<? super ApiResponse<ReferralRewardsEnvelope>> continuation);

    @GET("/api/referrals/tiers")
    Object listTiers(T8.d_2<? super ApiResponse<ReferralTiersResponse>> continuation);

    /**
     * The only write here. The response carries just a status, so listInvites is needed to see the
     * new invite.
     */
    @POST("/api/referrals/invite")
    Object sendInvite(@Body ReferralInviteRequest referralInviteRequest, T8.d_2<? super ApiResponse<MutationStatus>> continuation);
}
