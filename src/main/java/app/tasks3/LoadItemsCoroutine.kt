/*
 * Refreshes the invoice view model's task and invoice lists by starting four fetches at once in
 * the caller's scope. The task result alone fills tasksFlow. The two invoice sources are merged
 * into invoicesFlow, newest first. When silent is true, failures leave both flows as they were and
 * show no message.
 */
package app.tasks3

import app.model.CategoryEntry
import app.model.DirectInvoicesListEnvelope
import app.model.TaskComp
import app.model.TasksEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Suppress("UNCHECKED_CAST")
internal class LoadItemsCoroutine(
    private val viewModel: InvoiceViewModel,
    private val silent: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Shared fallback for a failed load or a source that returned nothing.
        val emptyEntries = emptyList<CategoryEntry>()

        // Fetch tasks and invoices concurrently
        val tasksDeferred = scope.async { LoadTasksLambda(viewModel).invoke() }
        val invoicesDeferred = scope.async { RefreshListCoroutine(viewModel).invoke() }
        val profileDeferred = scope.async { ProfileRefreshCoroutine(viewModel).invoke() }
        val settleDeferred = scope.async { SetDeliveryCoroutine(viewModel, silent).invoke() }

        // Tasks are awaited first, but all four jobs are already running, so this wait does not
        // delay the others.
        val tasksResult = tasksDeferred.await()
        tasksResult.onSuccess {
            // Keep only entries with a non-blank title
            val awaitingHelperPayout = it.tasks
                .filter { task -> !task.title.isBlank() }
            viewModel.tasksFlow.value = awaitingHelperPayout
        }
        // Only a non-silent load clears the list; a silent failure keeps the previously shown
        // tasks.
        tasksResult.onFailure {
            if (!silent) {
                viewModel.tasksFlow.value = emptyEntries
                viewModel.errorEvent.tryEmit(
                    it.message ?: viewModel.context.getString(R.string.tasks_failed_load)
                )
            }
        }

        val invoicesResult = invoicesDeferred.await()
        val profileResult = profileDeferred.await()
        // One successful source is enough: a failed result gives null from getOrNull, so its side
        // adds nothing and the list shows the other source.
        if (invoicesResult.isSuccess || profileResult.isSuccess) {
            val entries = (invoicesResult.getOrNull() as TasksEnvelope?)?.tasks
                ?.filter { task -> !task.title.isBlank() } ?: emptyEntries
            // Each invoice becomes a paid entry whose amount is converted from cents, so 1250
            // becomes 12.5, dated by paidAt or else createdAt.
            val mapped = (profileResult.getOrNull() as DirectInvoicesListEnvelope?)?.invoices?.map { inv ->
                CategoryEntry(
                    id = inv.id,
                    title = inv.description,
                    body = TaskComp(
                        status = "paid",
                        amount = inv.helperPayoutCents / 100.0,
                        currency = inv.currency
                    ),
                    prevValue = inv.paidAt ?: inv.createdAt,
                    provider = inv.expiresAt
                )
            } ?: emptyEntries
            // Tasks and mapped invoices are sorted together by that date, latest first.
            viewModel.invoicesFlow.value = (entries + mapped)
                .sortedWith(compareByDescending<CategoryEntry> { it.prevValue })
        } else {
            // Both sources failed, and the message comes from the invoice error first, then the
            // profile error, then the resource text.
            if (!silent) {
                viewModel.invoicesFlow.value = emptyEntries
                viewModel.toastEvent.tryEmit(
                    invoicesResult.exceptionOrNull()?.message
                        ?: profileResult.exceptionOrNull()?.message
                        ?: viewModel.context.getString(R.string.invoices_failed_load)
                )
            }
        }

        // The call returns only after the delivery job has finished.
        settleDeferred.await()
    }


}
