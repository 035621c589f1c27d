/*
 * Approves the expense identified by key through the owner's expenses API.
 */
package app.tasks3

class FetchByKeyAction(private val owner: TaskDetailViewModel2, private val key: String) {
    suspend operator fun invoke() = owner.expensesApi.approveExpense(key)
}
