/*
 * Binds expense endpoints to Retrofit suspend methods. They cover a filtered list paged by offset,
 * a summary over a date range, the category list, and create, partial update, delete, approve and
 * reject on single expenses. Create, update, approve and reject each return the resulting expense
 * in an ExpenseEnvelope. Delete returns only a MutationStatus.
 */
package app.api;

import ca.telbetec.mobile.network.ExpenseUpdateRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.MutationStatus;
import app.model.ApiResponse;
import app.model.ExpenseCreateRequest;
import app.model.ExpenseEnvelope;
import app.model.ExpensesCategoriesEnvelope;
import app.model.ExpensesEnvelope;
import app.model.ExpensesSummaryEnvelope;

public interface ExpenseApi {
    /**
     * limit and offset are ints and always sent, so paging steps offset by limit: a limit of 20
     * gives offsets 0, 20, 40. Every other filter is dropped when null. billToClient is a boxed
     * Boolean so that null means no filter rather than false.
     */
    @GET("/api/expenses")
    Object getExpenses(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("category") String category,
            @Query("agreement_id") String agreementId,
            @Query("approval_status") String approvalStatus,
            @Query("bill_to_client") Boolean billToClient,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            Continuation<? super ApiResponse<ExpensesEnvelope>> continuation
    );

    /**
     * The dates are passed as strings exactly as given, so the caller is responsible for their
     * format. A null date drops that bound from the query.
     */
    @GET("/api/expenses/summary")
    Object getExpenseSummary(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            Continuation<? super ApiResponse<ExpensesSummaryEnvelope>> continuation
    );

    @GET("/api/expenses/categories")
    Object getCategories(Continuation<? super ApiResponse<ExpensesCategoriesEnvelope>> continuation);

    @POST("/api/expenses")
    Object createExpense(@Body ExpenseCreateRequest body, Continuation<? super ApiResponse<ExpenseEnvelope>> continuation);

    /**
     * Updates are sent with PATCH rather than PUT, and the body uses the ExpenseUpdateRequest type
     * instead of the create request.
     */
    @PATCH("/api/expenses/{expenseId}")
    Object updateExpense(@Path("expenseId") String expenseId, @Body ExpenseUpdateRequest body, Continuation<? super ApiResponse<ExpenseEnvelope>> continuation);

    @DELETE("/api/expenses/{expenseId}")
    Object deleteExpense(@Path("expenseId") String expenseId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Approve and reject send no body, so the expense id in the path is the only input to either
     * decision.
     */
    @POST("/api/expenses/{expenseId}/approve")
    Object approveExpense(@Path("expenseId") String expenseId, Continuation<? super ApiResponse<ExpenseEnvelope>> continuation);

    @POST("/api/expenses/{expenseId}/reject")
    Object rejectExpense(@Path("expenseId") String expenseId, Continuation<? super ApiResponse<ExpenseEnvelope>> continuation);
}
