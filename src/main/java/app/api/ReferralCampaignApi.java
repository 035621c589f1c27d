/*
 * Read-only Retrofit endpoints for referral campaigns: a tier, detailed analytics and a
 * leaderboard. All three are GET requests and Kotlin suspend calls with a trailing Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import ca.telbetec.mobile.network.MyReferralTierResponse;
import ca.telbetec.mobile.network.ReferralAnalyticsDetailedDto;
import ca.telbetec.mobile.network.ReferralCampaignLeaderboardResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.model.ApiResponse;

public interface ReferralCampaignApi {
    @GET("/api/referral-campaigns/tier")
    Object getMyReferralTier(Continuation<? super ApiResponse<MyReferralTierResponse>> continuation);

    @GET("/api/referral-campaigns/analytics")
    Object getReferralAnalytics(Continuation<? super ApiResponse<ReferralAnalyticsDetailedDto>> continuation);

    /**
     * The primitive limit is always sent as a number, while a null timeframe is dropped from the
     * query.
     */
    @GET("/api/referral-campaigns/leaderboard")
    Object getReferralLeaderboard(@Query("limit") int limit, @Query("timeframe") String timeframe, Continuation<? super ApiResponse<ReferralCampaignLeaderboardResponse>> continuation);
}
