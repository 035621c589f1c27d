/*
 * Describes the mail endpoints as Retrofit suspend methods. Each decodes straight into its
 * response type, without the ApiResponse wrapper used by the other services here. The inbox is
 * paged by page number and can be filtered by folder. Single messages can be read, marked read or
 * deleted, and new mail is sent through one POST.
 */
package app.api;

import ca.telbetec.mobile.network.EmailAccountResponse;
import ca.telbetec.mobile.network.EmailInboxResponse;
import ca.telbetec.mobile.network.EmailMessage;
import ca.telbetec.mobile.network.EmailSendRequest;
import ca.telbetec.mobile.network.EmailSendResponse;
import ca.telbetec.mobile.network.EmailUnreadResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmailApi {
    /**
     * perPage goes out as per_page. A null folder drops that parameter, while page and per_page
     * are always present.
     */
    @GET("/api/email/inbox")
    Object getInbox(@Query("page") int page, @Query("per_page") int perPage, @Query("folder") String folder, Continuation<? super EmailInboxResponse> continuation);

    @GET("/api/email/unread-count")
    Object getUnreadEmailCount(Continuation<? super EmailUnreadResponse> continuation);

    @GET("/api/email/account")
    Object getEmailAccount(Continuation<? super EmailAccountResponse> continuation);

    @GET("/api/email/messages/{emailId}")
    Object getEmailMessage(@Path("emailId") String emailId, Continuation<? super EmailMessage> continuation);

    /**
     * The body is a String-to-Boolean map built by the caller, and no key names are fixed here.
     * Marking read, deleting and sending all reply with EmailSendResponse.
     */
    @POST("/api/email/messages/{emailId}/read")
    Object markEmailRead(@Path("emailId") String emailId, @Body Map<String, Boolean> body, Continuation<? super EmailSendResponse> continuation);

    @DELETE("/api/email/messages/{emailId}")
    Object deleteEmail(@Path("emailId") String emailId, Continuation<? super EmailSendResponse> continuation);

    @POST("/api/email/send")
    Object sendEmail(@Body EmailSendRequest request, Continuation<? super EmailSendResponse> continuation);
}
