package app.tasks3

import app.network.ApiErrorMapper

/** Runs fetchActiveTasks through [ApiErrorMapper.safeCall] and returns its result. */
suspend fun InvoiceViewModel.fetchActiveTasksResult() =
    ApiErrorMapper.safeCall { fetchActiveTasks() }
