package app.tasks3

/**
 * Reloads the account through the invoice view model.
 */
suspend fun InvoiceViewModel.reload() = refreshAccount(forceLoading = true)
