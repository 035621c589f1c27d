/*
 * Maps agreement work onto Retrofit suspend calls: listing and loading agreements, editing their
 * schedule slots, sharing an address, card authorisation, live location, and the no-show,
 * extension, completion, cancellation, refund and dispute actions. Each method takes a trailing
 * Kotlin Continuation, so callers must run it from a coroutine. The agreement id fills the path
 * everywhere except updateLocation, which posts a GeoUpdateRequest to a global /api/geo/update
 * path. A typed request object or a string map becomes the body wherever one is declared.
 */
package app.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.ExtensionRequest;
import app.model.ScheduleSelectRequest;
import app.model.MutationStatus;
import app.model.RefundEnvelope;
import app.model.RefundRequest;
import app.model.ShareAddressRequest;
import app.model.NoShowRequest;
import app.model.ApiResponse;
import app.model.SlotIdRequest;
import app.model.LiveLocationEnvelope;
import app.model.GeoUpdateRequest;
import app.model.ScheduleAddRequest;
import app.model.ExtensionIdRequest;
import app.model.AgreementsEnvelope;
import app.model.AgreementEnvelope;
import app.model.SetupIntentResponse;

public interface AgreementApi {
   /**
    * Retrofit drops role and status from the query when they are null. limit is a primitive, so it
    * is always sent and cannot be left out of the URL.
    */
   @GET("/api/agreements")
   public Object getAgreements(@Query("role") String role, @Query("status") String status, @Query("limit") int limit, Continuation<? super ApiResponse<AgreementsEnvelope>> $completion);

   @GET("/api/agreements/{agreementId}")
   public Object getAgreement(@Path("agreementId") String agreementId, Continuation<? super ApiResponse<AgreementEnvelope>> $completion);

   /**
    * The three schedule calls share the /schedule prefix and differ only in the last segment and
    * in their request type. Removal names a single slot through SlotIdRequest.
    */
   @POST("/api/agreements/{agreementId}/schedule/add")
   public Object addSchedule(@Path("agreementId") String agreementId, @Body ScheduleAddRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/agreements/{agreementId}/schedule/remove")
   public Object removeSchedule(@Path("agreementId") String agreementId, @Body SlotIdRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/agreements/{agreementId}/schedule/select")
   public Object selectSchedule(@Path("agreementId") String agreementId, @Body ScheduleSelectRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/agreements/{agreementId}/share-address")
   public Object shareAddress(@Path("agreementId") String agreementId, @Body ShareAddressRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * This uses the same path as shareAddress with DELETE instead of POST. No body is declared, so
    * only the agreement id identifies what to unshare.
    */
   @DELETE("/api/agreements/{agreementId}/share-address")
   public Object unshareAddress(@Path("agreementId") String agreementId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /** A setup intent that authorises the requester's card for the agreement, or already_authorized. */
   @POST("/api/agreements/{agreementId}/setup-intent")
   public Object fetchSetupIntent(@Path("agreementId") String agreementId, Continuation<? super ApiResponse<SetupIntentResponse>> $completion);

   @GET("/api/agreements/{agreementId}/live-location")
   public Object getLiveLocation(@Path("agreementId") String agreementId, Continuation<? super ApiResponse<LiveLocationEnvelope>> $completion);

   /**
    * Unlike its neighbours, this call puts nothing in the URL that ties the update to an
    * agreement. Any such link can only come from the GeoUpdateRequest body.
    */
   @POST("/api/geo/update")
   public Object updateLocation(@Body GeoUpdateRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/agreements/{agreementId}/no_show")
   public Object markNoShow(@Path("agreementId") String agreementId, @Body NoShowRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/agreements/{agreementId}/extension/request")
   public Object requestExtension(@Path("agreementId") String agreementId, @Body ExtensionRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * Both approve and decline send an ExtensionIdRequest, so the caller must hold the id of the
    * extension it answers, not just the agreement id.
    */
   @POST("/api/agreements/{agreementId}/extension/approve")
   public Object approveExtension(@Path("agreementId") String agreementId, @Body ExtensionIdRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/agreements/{agreementId}/complete")
   public Object completeAgreement(@Path("agreementId") String agreementId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/agreements/{agreementId}/cancel")
   public Object cancelAgreement(@Path("agreementId") String agreementId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * This is the only agreement action whose reply is a RefundEnvelope instead of a
    * MutationStatus.
    */
   @POST("/api/agreements/{agreementId}/request-refund")
   public Object requestRefund(@Path("agreementId") String agreementId, @Body RefundRequest request, Continuation<? super ApiResponse<RefundEnvelope>> $completion);

   /**
    * Unlike the other actions, a dispute is opened with an untyped string map. Its field names are
    * therefore chosen by the caller and are not checked at compile time.
    */
   @POST("/api/agreements/{agreementId}/dispute/open")
   public Object openDispute(@Path("agreementId") String agreementId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/agreements/{agreementId}/extension/decline")
   public Object declineExtension(@Path("agreementId") String agreementId, @Body ExtensionIdRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);
}
