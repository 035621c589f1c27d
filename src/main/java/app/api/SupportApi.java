/*
 * Retrofit endpoints for support tickets: listTickets reads all of them, getTicketThread loads one
 * by its ticketId, and replyToTicket posts a SupportReplyBody to that ticket. Each is a Kotlin
 * suspend call with a trailing Continuation and an Object return.
 */
package app.api;

import kotlin.coroutines.Continuation;

import ca.telbetec.mobile.network.SupportReplyBody;
import ca.telbetec.mobile.network.SupportReplyResultDto;
import ca.telbetec.mobile.network.SupportTicketThreadDto;
import ca.telbetec.mobile.network.SupportTicketsEnvelopeDto;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.ApiResponse;

public interface SupportApi {
    @GET("/api/support/tickets/{ticketId}")
    Object getTicketThread(@Path("ticketId") String ticketId, Continuation<? super ApiResponse<SupportTicketThreadDto>> continuation);

    /**
     * Retrofit URL-encodes ticketId into the path and throws on a null path value.
     */
    @POST("/api/support/tickets/{ticketId}/reply")
    Object replyToTicket(@Path("ticketId") String ticketId, @Body SupportReplyBody supportReplyBody, Continuation<? super ApiResponse<SupportReplyResultDto>> continuation);

    @GET("/api/support/tickets")
    Object listTickets(Continuation<? super ApiResponse<SupportTicketsEnvelopeDto>> continuation);
}
