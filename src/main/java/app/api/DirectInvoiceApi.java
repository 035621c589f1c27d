/*
 * Exposes direct invoice calls as Retrofit suspend methods. It covers creating, fetching by id,
 * cancelling with a confirmation body, retrying the accounting step, and listing the caller's own
 * invoices page by page.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.MutationStatus;
import app.model.DirectInvoiceEnvelope;
import app.model.DirectInvoicesListEnvelope;
import app.model.ApiResponse;
import app.model.ConfirmDirectInvoiceCancellationRequest;
import app.model.CreateDirectInvoiceRequest;

public interface DirectInvoiceApi {
    @POST("/api/direct-invoices")
    Object createInvoice(@Body CreateDirectInvoiceRequest request, Continuation<? super ApiResponse<DirectInvoiceEnvelope>> continuation);

    @GET("/api/direct-invoices/{invoiceId}")
    Object getInvoice(@Path("invoiceId") String invoiceId, Continuation<? super ApiResponse<DirectInvoiceEnvelope>> continuation);

    /**
     * Cancellation needs a ConfirmDirectInvoiceCancellationRequest body and replies only with a
     * MutationStatus. A caller that wants the updated invoice must fetch it again with getInvoice.
     */
    @POST("/api/direct-invoices/{invoiceId}/cancel")
    Object cancelInvoice(@Path("invoiceId") String invoiceId, @Body ConfirmDirectInvoiceCancellationRequest request, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Unlike cancellation, the retry sends no body and returns the invoice envelope, so its new
     * state arrives in the reply.
     */
    @POST("/api/direct-invoices/{invoiceId}/retry-accounting")
    Object retryInvoiceAccounting(@Path("invoiceId") String invoiceId, Continuation<? super ApiResponse<DirectInvoiceEnvelope>> continuation);

    /**
     * This list pages by page and limit rather than by cursor. A null status leaves the filter
     * out, while page and limit are always sent.
     */
    @GET("/api/direct-invoices/mine")
    Object getMyInvoices(
            @Query("status") String status,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super ApiResponse<DirectInvoicesListEnvelope>> continuation
    );
}
