/*
 * Exposes four read-only analytics GET endpoints as Kotlin suspend calls, marked by the trailing
 * Continuation. Their DTOs come from a separate network package rather than app.model.
 */
package app.api;

import ca.telbetec.mobile.network.AnalyticsDashboardDto;
import ca.telbetec.mobile.network.EarningsProjectionDto;
import ca.telbetec.mobile.network.TaxReportDto;
import ca.telbetec.mobile.network.TimelineEnvelope;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import app.model.ApiResponse;

public interface AnalyticsApi {
   @GET("/api/analytics/dashboard")
   public Object getDashboard(Continuation<? super ApiResponse<AnalyticsDashboardDto>> $completion);

   @GET("/api/analytics/projections")
   public Object getProjections(Continuation<? super ApiResponse<EarningsProjectionDto>> $completion);

   /**
    * The int year is placed in the path as its decimal text.
    */
   @GET("/api/analytics/tax-report/{year}")
   public Object getTaxReport(@Path("year") int year, Continuation<? super ApiResponse<TaxReportDto>> $completion);

   /**
    * period is URL-encoded as a single path segment.
    */
   @GET("/api/analytics/timeline/{period}")
   public Object getTimeline(@Path("period") String period, Continuation<? super ApiResponse<TimelineEnvelope>> $completion);
}
