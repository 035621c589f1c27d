/*
 * Calls addPaymentMethod on the view model's usersApi and returns its result unchanged.
 */
package app.settings2

import app.model.AddPaymentMethodRequest

internal suspend fun addPaymentMethodSuspend(
    repository: SessionsViewModel,
    request: AddPaymentMethodRequest,
) = repository.usersApi.addPaymentMethod(request)
