/*
 * Passes searchQuery to repository.tasksApi.cancelTaskRequest and returns whatever that call
 * returns.
 */
package app.tasks3

class OfferSearchAction(
    private val repository: ChatRepository
) {
    suspend operator fun invoke(searchQuery: String) =
        repository.tasksApi.cancelTaskRequest(searchQuery)
}
