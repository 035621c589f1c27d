/*
 * Maps reviews and vouches onto Retrofit suspend calls: creating a review against an agreement;
 * listing, editing and answering reviews; attaching media; and creating, listing, approving,
 * declining and deleting vouches. Each method takes a trailing Kotlin Continuation. Every write
 * answers with a MutationStatus, so callers get no created or updated object back.
 */
package app.api;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import app.model.VouchRequestsEnvelope;
import app.model.CreateVouchRequest;
import app.model.MutationStatus;
import app.model.VouchesEnvelope;
import app.model.ApiResponse;
import app.model.ReviewEditRequest;
import app.model.ReviewListEnvelope;
import app.model.ReviewResponseRequest;
import app.model.ReviewsEnvelope;
import app.model.CreateReviewRequest;

public interface ReviewApi {
   /**
    * A review is created under the agreement's path, not under /api/reviews, so the agreement id
    * rather than a review id keys this call.
    */
   @POST("/api/agreements/{agreementId}/reviews")
   public Object createReview(@Path("agreementId") String agreementId, @Body CreateReviewRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/reviews/mine")
   public Object getMyReviews(Continuation<? super ApiResponse<ReviewsEnvelope>> $completion);

   /**
    * Another user's reviews come back as a ReviewListEnvelope, a different type from the
    * ReviewsEnvelope returned by getMyReviews.
    */
   @GET("/api/users/{userId}/reviews")
   public Object getUserReviews(@Path("userId") String userId, Continuation<? super ApiResponse<ReviewListEnvelope>> $completion);

   @POST("/api/reviews/{reviewId}/response")
   public Object respondToReview(@Path("reviewId") String reviewId, @Body ReviewResponseRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * Edits use PATCH with a ReviewEditRequest. Replies to a review are a separate POST to its
    * /response path.
    */
   @PATCH("/api/reviews/{reviewId}")
   public Object updateReview(@Path("reviewId") String reviewId, @Body ReviewEditRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/vouches")
   public Object createVouch(@Body CreateVouchRequest request, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @GET("/api/vouches/mine")
   public Object getMyVouches(Continuation<? super ApiResponse<VouchesEnvelope>> $completion);

   @GET("/api/vouches/requests/incoming")
   public Object getIncomingVouchRequests(Continuation<? super ApiResponse<VouchRequestsEnvelope>> $completion);

   @POST("/api/vouches/requests/{requestId}/approve")
   public Object approveVouchRequest(@Path("requestId") String requestId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/vouches/requests/{requestId}/decline")
   public Object declineVouchRequest(@Path("requestId") String requestId, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @Multipart
   @POST("/api/reviews/{reviewId}/media")
   public Object uploadReviewMedia(@Path("reviewId") String reviewId, @Part MultipartBody.Part part, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @DELETE("/api/vouches/{vouchId}")
   public Object deleteVouch(@Path("vouchId") String vouchId, Continuation<? super ApiResponse<MutationStatus>> $completion);
}
