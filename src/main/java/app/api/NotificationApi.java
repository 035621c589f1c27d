/*
 * Declares notification calls for Retrofit. It covers listing with an unread-only switch, reading
 * the unread count, marking one or all as read, and archiving one. Both reads return untyped JSON,
 * so callers parse the list and the count themselves.
 */
package app.api;

import ca.telbetec.mobile.network.MarkAllReadRequest;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.MutationStatus;
import app.model.ApiResponse;

public interface NotificationApi {
    /**
     * unread_only and limit are primitives and always sent, for example unread_only=false&limit=50
     * for a full list.
     */
    @GET("/api/notifications")
    Object getNotifications(@Query("unread_only") boolean unreadOnly, @Query("limit") int limit, Continuation<? super ApiResponse<JsonElement>> continuation);

    @POST("/api/notifications/{notificationId}/read")
    Object markNotificationRead(@Path("notificationId") String notificationId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Marking all as read posts a MarkAllReadRequest body to a separate mark-read path instead of
     * the per-notification read path.
     */
    @POST("/api/notifications/mark-read")
    Object markAllNotificationsRead(@Body MarkAllReadRequest body, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/notifications/unread-count")
    Object getUnreadNotificationCount(Continuation<? super ApiResponse<JsonElement>> continuation);

    @POST("/api/notifications/{notificationId}/archive")
    Object archiveNotification(@Path("notificationId") String notificationId, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
