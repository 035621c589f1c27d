/*
 * Maps the admin report queue onto Retrofit calls: one filtered, paged listing and seven
 * moderation actions on a single report. The trailing Continuation makes each method a Kotlin
 * suspend function, so its Object return is either the decoded ApiResponse or the coroutine
 * suspension marker. The seven actions share one shape: the report id fills the URL path, and a
 * free-form string map is serialized as the request body.
 */
package app.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.MutationStatus;
import app.model.CommunityReportsList;
import app.model.ApiResponse;

public interface AdminReportApi {
   /**
    * Retrofit drops any String filter passed as null, but the three int parameters are always
    * sent, so 0 goes out as 0. For example, (null, "listing", null, null, null, null, 2, 1, 20)
    * requests /api/admin/reports?target_type=listing&min_distinct_reporters=2&page=1&per_page=20.
    */
   @GET("/api/admin/reports")
   public Object getReports(@Query("status") String status, @Query("target_type") String targetType, @Query("risk_level") String riskLevel, @Query("category") String category, @Query("auto_actioned") String autoActioned, @Query("analysis_failed") String analysisFailed, @Query("min_distinct_reporters") int minDistinctReporters, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super ApiResponse<CommunityReportsList>> $completion);

   /**
    * reportId is URL-encoded into one path segment, so a slash in it becomes %2F and cannot add a
    * segment to the route; the same holds for every action below.
    */
   @POST("/api/admin/reports/{reportId}/dismiss")
   public Object dismissReport(@Path("reportId") String reportId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/admin/reports/{reportId}/warn")
   public Object warnReport(@Path("reportId") String reportId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/admin/reports/{reportId}/hide")
   public Object hideReport(@Path("reportId") String reportId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/admin/reports/{reportId}/restrict")
   public Object restrictReport(@Path("reportId") String reportId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/admin/reports/{reportId}/escalate")
   public Object escalateReport(@Path("reportId") String reportId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/admin/reports/{reportId}/restore")
   public Object restoreReport(@Path("reportId") String reportId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);

   @POST("/api/admin/reports/{reportId}/lift_restriction")
   public Object liftRestriction(@Path("reportId") String reportId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> $completion);
}
