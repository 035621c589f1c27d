/*
 * Loads direct agreements and invoices at the same time and turns each invoice into an
 * AgreementDocument. It merges and sorts both lists, then publishes them with the loading,
 * refreshing and error flags on the view model.
 */
package app.tasks3

import app.model.AgreementDocument
import app.model.AgreementTerms
import app.model.TaskComp
import app.sorting.SortComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.FetchAndMapInvoices(viewModel: AgreementsViewModel2) {
    viewModel._isLoading.value = true
    viewModel._error.value = null
    // Both requests start before either is awaited, so they run in parallel, and a failed result
    // only empties that source's list.
    val directDeferred =
        async { DraftSaveCoroutine(viewModel) }
    val invoiceDeferred =
        async { RefreshCoroutine2(viewModel) }

    val directResult = directDeferred.await()
    val invoiceResult = invoiceDeferred.await()


    val agreements = directResult.getOrNull()?.agreements ?: emptyList()

    val invoiceAgreements = invoiceResult.getOrNull()?.invoices
        ?.map {
            AgreementDocument(
                id = it.id,
                terms = AgreementTerms(
                    TaskComp(
                        currency = it.currency
                    )
                ),
                acceptedAt = it.createdAt,
                startedAt = it.paidAt ?: it.createdAt,
                summary = it.description.takeIf { s -> s.isNotBlank() },
                amount = it.helperPayoutCents / 100.0,
            )
        } ?: emptyList()

    val all = agreements + invoiceAgreements

    val sorted = all.sortedWith(
        SortComparator(
            13
        )
    )

    viewModel._agreements.value = sorted
    // Refreshing is set when either source returns 100 or more items.
    viewModel._refreshing.value =
        agreements.size >= 100 || invoiceAgreements.size >= 100
    // The error text comes only from the direct request, and only when both lists are empty.
    if (agreements.isEmpty() && invoiceAgreements.isEmpty()) {
        directResult.exceptionOrNull()?.message?.let { viewModel._error.value = it }
    }
    viewModel._isLoading.value = false
}
