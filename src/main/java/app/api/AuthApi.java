/*
 * Maps authentication onto Retrofit suspend calls: sign-in, registration, logout, current-user
 * lookup, password reset, email re-verification and two-factor management. login,
 * loginWithTwoFactor and register all yield an AuthSessionSummary, so either login route ends in
 * the same session type. Every method takes a trailing Kotlin Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.model.TwoFactorStatusResponse;
import app.model.TwoFactorVerifyRequest;
import app.model.RegisterRequest;
import app.model.ResetPasswordStatus;
import app.model.ApiResponse;
import app.model.AuthCurrentUser;
import app.model.AuthSessionSummary;
import app.model.PasswordResetRequest;
import app.model.LoginRequest;
import app.model.LoginTwoFactorRequest;
import app.model.LogoutStatus;
import app.model.TwoFactorEnabledResponse;
import app.model.VerifyEmailStatus;
import app.model.TwoFactorProofRequest;
import app.model.TwoFactorSetupResponse;

public interface AuthApi {
   @POST("/api/auth/login")
   public Object login(@Body LoginRequest request, Continuation<? super ApiResponse<AuthSessionSummary>> $completion);

   @POST("/api/auth/register")
   public Object register(@Body RegisterRequest request, Continuation<? super ApiResponse<AuthSessionSummary>> $completion);

   @POST("/api/auth/logout")
   public Object logout(Continuation<? super ApiResponse<LogoutStatus>> $completion);

   @GET("/api/auth/me")
   public Object getMe(Continuation<? super ApiResponse<AuthCurrentUser>> $completion);

   @POST("/api/auth/reset-password")
   public Object resetPassword(@Body PasswordResetRequest request, Continuation<? super ApiResponse<ResetPasswordStatus>> $completion);

   @GET("/api/auth/2fa/status")
   public Object getTwoFactorStatus(Continuation<? super ApiResponse<TwoFactorStatusResponse>> $completion);

   /**
    * Setup answers with a TwoFactorSetupResponse. verifyTwoFactor answers with a
    * TwoFactorEnabledResponse, the same type that regenerateRecoveryCodes returns.
    */
   @POST("/api/auth/2fa/setup")
   public Object setupTwoFactor(Continuation<? super ApiResponse<TwoFactorSetupResponse>> $completion);

   @POST("/api/auth/2fa/verify")
   public Object verifyTwoFactor(@Body TwoFactorVerifyRequest request, Continuation<? super ApiResponse<TwoFactorEnabledResponse>> $completion);

   /**
    * disable and regenerateRecoveryCodes both take a TwoFactorProofRequest. disable answers with
    * the TwoFactorStatusResponse used by getTwoFactorStatus, while regenerating answers with a
    * TwoFactorEnabledResponse.
    */
   @POST("/api/auth/2fa/disable")
   public Object disableTwoFactor(@Body TwoFactorProofRequest request, Continuation<? super ApiResponse<TwoFactorStatusResponse>> $completion);

   @POST("/api/auth/2fa/regenerate-recovery-codes")
   public Object regenerateRecoveryCodes(@Body TwoFactorProofRequest request, Continuation<? super ApiResponse<TwoFactorEnabledResponse>> $completion);

   /**
    * This is a separate path under /login with its own LoginTwoFactorRequest. Like login, it ends
    * in an AuthSessionSummary.
    */
   @POST("/api/auth/login/2fa")
   public Object loginWithTwoFactor(@Body LoginTwoFactorRequest request, Continuation<? super ApiResponse<AuthSessionSummary>> $completion);

   @POST("/api/auth/resend-verification")
   public Object resendVerification(Continuation<? super ApiResponse<VerifyEmailStatus>> $completion);
}
