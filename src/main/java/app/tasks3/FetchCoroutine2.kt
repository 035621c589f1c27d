/*
 * Private suspend extension that fetches the view model's own requests through the API.
 */
package app.tasks3

private suspend fun RequestsViewModel.fetchMyRequests() = taskRequestsApi.listMyRequests()
