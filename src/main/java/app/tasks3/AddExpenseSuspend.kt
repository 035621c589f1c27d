/*
 * Creates an expense through the view model's expense API, overriding the request's trip id and
 * always forcing the tax-deductible flag on.
 */
package app.tasks3

import app.model.ExpenseCreateRequest

private suspend fun addExpense(
    repository: AgreementViewModel,
    request: ExpenseCreateRequest,
    tripId: String
): TripDetail {
    return repository.expenseApi.createExpense(
        request.copy(
            tripId = tripId,
            isTaxDeductible = true
        )
    )
}
