/*
 * Retrofit endpoints for schedules. The my paths read a day or a week and change it by blocking or
 * unblocking a slot or by posting an hour toggle; the helper paths read a given helper's schedule
 * and book a slot with that helper. The reads pass a date and a tz query value, and every method
 * is a Kotlin suspend call with a trailing Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.ApiResponse;
import app.model.BlockSlotRequest;
import app.model.BlockSlotResponse;
import app.model.BookSlotRequest;
import app.model.BookSlotResponse;
import app.model.HelperScheduleResponse;
import app.model.HourToggleRequest;
import app.model.HourToggleResponse;
import app.model.ScheduleDayResponse;
import app.model.ScheduleWeekResponse;
import app.model.UnblockSlotResponse;

public interface ScheduleApi {
    @POST("/api/schedule/my/block")
    Object addBlock(@Body BlockSlotRequest blockSlotRequest, Continuation<? super ApiResponse<BlockSlotResponse>> continuation);

    @POST("/api/schedule/my/hour")
    Object addHour(@Body HourToggleRequest hourToggleRequest, Continuation<? super ApiResponse<HourToggleResponse>> continuation);

    @POST("/api/schedule/helper/{helperId}/book")
    Object bookHelper(@Path("helperId") String helperId, @Body BookSlotRequest bookSlotRequest, Continuation<? super ApiResponse<BookSlotResponse>> continuation);

    @GET("/api/schedule/my/day")
    Object getDaySchedule(@Query("date") String date, @Query("tz") String timeZone, Continuation<? super ApiResponse<ScheduleDayResponse>> continuation);

    /**
     * Retrofit drops a null date, view or tz from the query, and it URL-encodes helperId into the
     * path.
     */
    @GET("/api/schedule/helper/{helperId}")
    Object getHelperSchedule(@Path("helperId") String helperId, @Query("date") String date, @Query("view") String view, @Query("tz") String timeZone, Continuation<? super ApiResponse<HelperScheduleResponse>> continuation);

    @GET("/api/schedule/my/week")
    Object getWeekSchedule(@Query("start_date") String startDate, @Query("tz") String timeZone, Continuation<? super ApiResponse<ScheduleWeekResponse>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "/api/schedule/my/block")
    Object removeBlock(@Body BlockSlotRequest blockSlotRequest, Continuation<? super ApiResponse<UnblockSlotResponse>> continuation);
}
