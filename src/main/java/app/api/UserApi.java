/*
 * Maps the account endpoints onto Retrofit suspend calls. They cover looking up users, the
 * caller's own profile, money (wallet, transactions, receipts, payment and payout methods), badges
 * and leaderboards, announcements and neighborhoods, settings, blocking, saved helpers,
 * credentials, sessions, connected apps, and account removal. Each method takes a trailing Kotlin
 * Continuation. Every call except exportUserData answers with an ApiResponse wrapper. Export
 * instead returns the raw Retrofit Response, so the caller sees the status and the unparsed body.
 */
package app.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.ApiResponse;
import app.model.PaymentSettingsDoc;
import app.model.BlockedUsersEnvelope;
import app.model.MutationStatus;
import app.model.HelpersEnvelope;
import app.model.MyRankEnvelope;
import app.model.PayoutMethodIdResponse;
import app.model.PayoutMethodsEnvelope;
import app.model.WalletEnvelope;
import app.model.PrivacySettingsRequest;
import app.model.SessionsEnvelope;
import app.model.UserEnvelope;
import app.model.ProfileUpdateRequest;
import app.model.ReauthRequest;
import app.model.ReceiptDetailEnvelope;
import app.model.PaymentMethodIdResponse;
import app.model.PaymentMethodsEnvelope;
import app.model.ChangeEmailRequest;
import app.model.SkillsUpdateRequest;
import app.model.AvailabilityUpdateRequest;
import app.model.AllBadgesEnvelope;
import app.model.NotificationSettingsRequest;
import app.model.LeaderboardEnvelope;
import app.model.AnnouncementsEnvelope;
import app.model.ReceiptsEnvelope;
import app.model.TransactionsEnvelope;
import app.model.BillingAddressRequest;
import app.model.LoginHistoryEnvelope;
import app.model.ConnectedAppsEnvelope;
import app.model.ChangePasswordRequest;
import app.model.AddPaymentMethodRequest;
import app.model.AddPayoutMethodRequest;
import app.model.ActiveNeighborhoodRequest;
import app.model.UsersEnvelope;
import app.model.BadgesEnvelope;
import app.model.TransactionDetailEnvelope;

public interface UserApi {
   /**
    * getCurrentUser, getUser and getUserByUsername all decode to the same UserEnvelope. Only the
    * identifier differs: none for the current user, an id, or a username.
    */
   @GET("/api/users/me")
   public Object getCurrentUser(Continuation<? super ApiResponse<UserEnvelope>> $completion);

   @GET("/api/users/{userId}")
   public Object getUser(@Path("userId") String userId, Continuation<? super ApiResponse<UserEnvelope>> $completion);

   /**
    * username is URL-encoded as one path segment, so a name holding a slash becomes %2F and does
    * not change the route.
    */
   @GET("/api/users/by-username/{username}")
   public Object getUserByUsername(@Path("username") String username, Continuation<? super ApiResponse<UserEnvelope>> $completion);

   /**
    * q is dropped when null, but limit is a primitive and is always sent. For example,
    * searchUsers("ann", 10) requests /api/users/search?q=ann&limit=10.
    */
   @GET("/api/users/search")
   public Object searchUsers(@Query("q") String query, @Query("limit") int limit, Continuation<? super ApiResponse<UsersEnvelope>> $completion);

   /**
    * Unlike most /me writes, the profile update answers with the full UserEnvelope instead of a
    * MutationStatus.
    */
   @POST("/api/users/me/profile")
   public Object updateProfile(@Body ProfileUpdateRequest request, Continuation<? super ApiResponse<UserEnvelope>> $completion);

   @POST("/api/users/me/photo")
   @Multipart
   public Object uploadProfilePhoto(@Part MultipartBody.Part part, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @DELETE("/api/users/me/photo")
   public Object deletePhoto(Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * period is left out of the query when it is null.
    */
   @GET("/api/users/me/wallet")
   public Object getWallet(@Query("period") String period, Continuation<? super ApiResponse<WalletEnvelope>> $completion);

   /**
    * page and limit are primitives and always sent. For example, getTransactions(2, 25) requests
    * /api/transactions?page=2&limit=25.
    */
   @GET("/api/transactions")
   public Object getTransactions(@Query("page") int page, @Query("limit") int limit, Continuation<? super ApiResponse<TransactionsEnvelope>> $completion);

   @GET("/api/transactions/{transactionId}")
   public Object getTransaction(@Path("transactionId") String transactionId, Continuation<? super ApiResponse<TransactionDetailEnvelope>> $completion);

   /**
    * Passing null for agreementId leaves agreement_id out of the query.
    */
   @GET("/api/receipts")
   public Object getReceipts(@Query("agreement_id") String agreementId, Continuation<? super ApiResponse<ReceiptsEnvelope>> $completion);

   @GET("/api/receipts/{receiptId}")
   public Object getReceipt(@Path("receiptId") String receiptId, Continuation<? super ApiResponse<ReceiptDetailEnvelope>> $completion);

   @POST("/api/receipts/{receiptId}/resend")
   public Object resendReceipt(@Path("receiptId") String receiptId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/billing-address")
   public Object updateBillingAddress(@Body BillingAddressRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * Payment methods and payout methods mirror each other: list, add with an id response, delete
    * by id, and mark one as default, each on its own /me path.
    */
   @GET("/api/users/me/payment-methods")
   public Object getPaymentMethods(Continuation<? super ApiResponse<PaymentMethodsEnvelope>> $completion);

   @POST("/api/users/me/payment-methods")
   public Object addPaymentMethod(@Body AddPaymentMethodRequest request, Continuation<? super ApiResponse<PaymentMethodIdResponse>> $completion);

   @DELETE("/api/users/me/payment-methods/{id}")
   public Object deletePaymentMethod(@Path("id") String id, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/payment-methods/{id}/default")
   public Object setDefaultPaymentMethod(@Path("id") String id, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/users/me/payout-methods")
   public Object getPayoutMethods(Continuation<? super ApiResponse<PayoutMethodsEnvelope>> $completion);

   @POST("/api/users/me/payout-methods")
   public Object addPayoutMethod(@Body AddPayoutMethodRequest request, Continuation<? super ApiResponse<PayoutMethodIdResponse>> $completion);

   @DELETE("/api/users/me/payout-methods/{id}")
   public Object deletePayoutMethod(@Path("id") String id, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/payout-methods/{id}/default")
   public Object setDefaultPayoutMethod(@Path("id") String id, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * Payment settings are read from /api/settings/payments as a PaymentSettingsDoc. Updates go
    * through /api/users/me/payout-settings as an untyped string map, so reading and writing differ
    * in both path and type.
    */
   @GET("/api/settings/payments")
   public Object getPaymentSettings(Continuation<? super ApiResponse<PaymentSettingsDoc>> $completion);

   @POST("/api/users/me/payout-settings")
   public Object updatePayoutSettings(@Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/badges")
   public Object getBadges(Continuation<? super ApiResponse<AllBadgesEnvelope>> $completion);

   @GET("/api/badges/mine")
   public Object getMyBadges(Continuation<? super ApiResponse<BadgesEnvelope>> $completion);

   /**
    * The two leaderboards share LeaderboardEnvelope. The caller's own position comes separately
    * from getMyRank as a MyRankEnvelope.
    */
   @GET("/api/leaderboard")
   public Object getLeaderboard(Continuation<? super ApiResponse<LeaderboardEnvelope>> $completion);

   @GET("/api/leaderboard/top-rated")
   public Object getTopRatedLeaderboard(Continuation<? super ApiResponse<LeaderboardEnvelope>> $completion);

   @GET("/api/leaderboard/my-rank")
   public Object getMyRank(Continuation<? super ApiResponse<MyRankEnvelope>> $completion);

   @GET("/api/announcements")
   public Object getAnnouncements(Continuation<? super ApiResponse<AnnouncementsEnvelope>> $completion);

   /**
    * The path variable is named id while the Java parameter is announcementId. Retrofit binds by
    * the annotation name, so the two need not match.
    */
   @DELETE("/api/announcements/{id}")
   public Object deleteAnnouncement(@Path("id") String announcementId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @DELETE("/api/users/me/neighborhoods/{neighborhoodId}")
   public Object leaveNeighborhood(@Path("neighborhoodId") String neighborhoodId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/users/me/export")
   public Object exportUserData(Continuation<? super Response<ResponseBody>> $completion);

   @HTTP(hasBody = true, method = "DELETE", path = "/api/users/me")
   public Object deleteAccount(@Body ReauthRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/skills")
   public Object updateSkills(@Body SkillsUpdateRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/availability")
   public Object updateAvailability(@Body AvailabilityUpdateRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/notifications")
   public Object updateNotificationSettings(@Body NotificationSettingsRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * This shares its path with updateNotificationSettings but uses DELETE with no body, so the
    * HTTP method alone tells the two calls apart.
    */
   @DELETE("/api/users/me/notifications")
   public Object deleteNotifications(Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/privacy")
   public Object updatePrivacy(@Body PrivacySettingsRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/users/me/blocked")
   public Object getBlockedUsers(Continuation<? super ApiResponse<BlockedUsersEnvelope>> $completion);

   @DELETE("/api/users/me/blocked/{userId}")
   public Object unblockUser(@Path("userId") String userId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @PUT("/api/users/me/saved-helpers/{helperId}")
   public Object saveHelper(@Path("helperId") String helperId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @DELETE("/api/users/me/saved-helpers/{helperId}")
   public Object removeSavedHelper(@Path("helperId") String helperId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/users/me/saved-helpers")
   public Object getSavedHelpers(Continuation<? super ApiResponse<HelpersEnvelope>> $completion);

   @POST("/api/users/me/change-password")
   public Object changePassword(@Body ChangePasswordRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/change-email")
   public Object changeEmail(@Body ChangeEmailRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/users/me/sessions")
   public Object getSessions(Continuation<? super ApiResponse<SessionsEnvelope>> $completion);

   /**
    * One session is revoked by its id. The next call deletes all of them through a DELETE on the
    * collection path.
    */
   @DELETE("/api/users/me/sessions/{sessionId}")
   public Object revokeSession(@Path("sessionId") String sessionId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @DELETE("/api/users/me/sessions")
   public Object deleteAllSessions(Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/users/me/login-history")
   public Object getLoginHistory(Continuation<? super ApiResponse<LoginHistoryEnvelope>> $completion);

   @GET("/api/users/me/connected-apps")
   public Object getConnectedApps(Continuation<? super ApiResponse<ConnectedAppsEnvelope>> $completion);

   @DELETE("/api/users/me/connected-apps/{appId}")
   public Object disconnectApp(@Path("appId") String appId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * This takes the same ReauthRequest as deleteAccount, but sends it as an ordinary POST body.
    */
   @POST("/api/users/me/deactivate")
   public Object deactivateAccount(@Body ReauthRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/users/me/active-neighborhood")
   public Object setActiveNeighborhood(@Body ActiveNeighborhoodRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);
}
