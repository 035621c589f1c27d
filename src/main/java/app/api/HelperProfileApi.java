/*
 * Reads a helper profile by user id, or the caller's own, and updates the caller's own profile
 * through Retrofit suspend calls. Both reads decode into the same HelperEnhancedProfileDto, while
 * the update has its own response type.
 */
package app.api;

import ca.telbetec.mobile.network.HelperEnhancedProfileDto;
import ca.telbetec.mobile.network.UpdateHelperProfileRequest;
import ca.telbetec.mobile.network.UpdateHelperProfileResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

import app.model.ApiResponse;

public interface HelperProfileApi {
    @GET("/api/helper-profiles/profile/{userId}")
    Object getHelperProfile(@Path("userId") String userId, Continuation<? super ApiResponse<HelperEnhancedProfileDto>> continuation);

    @GET("/api/helper-profiles/my-profile")
    Object getMyHelperProfile(Continuation<? super ApiResponse<HelperEnhancedProfileDto>> continuation);

    /**
     * The update uses PATCH on the same my-profile path the read uses. No call here changes
     * another user's profile by id.
     */
    @PATCH("/api/helper-profiles/my-profile")
    Object updateMyHelperProfile(@Body UpdateHelperProfileRequest body, Continuation<? super ApiResponse<UpdateHelperProfileResponse>> continuation);
}
