/*
 * Maps identity, background and insurance verification onto Retrofit suspend calls, each with a
 * trailing Kotlin Continuation. Every call except the provider list answers with a MutationStatus.
 */
package app.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import app.model.MutationStatus;
import app.model.ApiResponse;
import app.model.VerificationProvidersResponse;

public interface VerificationApi {
   @GET("/api/verification/providers")
   public Object getVerificationProviders(Continuation<? super ApiResponse<VerificationProvidersResponse>> $completion);

   @POST("/api/verification/id")
   public Object startIdVerification(Continuation<? super ApiResponse<MutationStatus>> $completion);

   /**
    * Background-check and insurance submissions take untyped string maps, so the caller chooses
    * their field names.
    */
   @POST("/api/verification/background-check")
   public Object submitBackgroundCheck(@Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @Multipart
   @POST("/api/verification/id/upload")
   public Object uploadIdDocument(@Part MultipartBody.Part part, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/verification/insurance")
   public Object submitInsuranceVerification(@Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);
}
