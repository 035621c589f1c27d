/*
 * Refreshes the tasks view model by starting the items and entries loads together in the given
 * scope, then awaiting items before entries. The label records which await is pending. Across
 * suspensions, the result field carries the in-flight entries call and then the items outcome.
 * With both Results in, it publishes sorted lists, sets an error message only when nothing was
 * loaded, and clears the loading flag.
 */
package app.tasks3

import coroutine.support.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import models.EntriesEnvelope
import models.ItemsEnvelope
import models.ListItem
import sorting.ListComparator
import util.Results

/**
 * Loads items and entries in parallel, publishes both sorted lists (items without a
 * blank name) and reports an error message only when both lists end up empty.
 */
class RefreshDataCoroutine(
    val vm: TasksViewModel,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    // Holds the scope at the start, then the pending entries call, then the items result.
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed to invoke is stored in result, which branch 0 reads as the scope for
        // both async calls.
        val cont = RefreshDataCoroutine(vm, completion as Continuation<Unit>?)
        cont.result = value
        return cont
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RefreshDataCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val vm = this.vm
        var value = result
        val items: Any?
        when (label) {
            // Labels 0 and 1 share this block: 0 starts both calls and awaits items, 1 arrives
            // with the items value; both then await entries.
            0, 1 -> {
                val entriesCall: Deferred<Any?>
                if (label == 0) {
                    Results.throwOnFailure(value)
                    val scopeIo = this.result as CoroutineScope
                    // Loading is raised and the old error cleared before any call starts, so a
                    // stale error is not shown during the load.
                    vm.loading.value = true
                    vm.errorMessage.set(null)
                    val itemsCall = scopeIo.async(
                        block = LoadItemsCoroutine(vm, null) as suspend CoroutineScope.() -> Any?
                    )
                    // Both calls start before either await, so items and entries load at the same
                    // time.
                    entriesCall = scopeIo.async(
                        block = LoadEntriesCoroutine(vm, null) as suspend CoroutineScope.() -> Any?
                    )
                    // The entries call must outlive a suspension on the items await, so it is
                    // parked in result until label 1 reads it back.
                    this.result = entriesCall
                    label = 1
                    // Awaits the items call with this continuation.
                    val awaitItems: suspend () -> Any? = { itemsCall.await() }
                    value = awaitItems.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    entriesCall = this.result as Deferred<Any?>
                    Results.throwOnFailure(value)
                }
                items = value
                // Result now holds the items outcome, which label 2 reads back once the entries
                // await resumes.
                this.result = items
                label = 2
                // Awaits the entries call with this continuation.
                val awaitEntries: suspend () -> Any? = { entriesCall.await() }
                value = awaitEntries.startCoroutineUninterceptedOrReturn(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            2 -> {
                items = this.result
                Results.throwOnFailure(value)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val itemsResult = items as Result<Any?>
        val entriesResult = value as Result<Any?>

        val envelope = itemsResult.getOrNull() as ItemsEnvelope?
        val itemList = envelope?.items
        val sortedItems = if (itemList != null) {
            val named = ArrayList<ListItem>()
            for (item in itemList) {
                // Items with an empty or whitespace-only name are dropped before sorting; a
                // missing envelope yields an empty list.
                if (!item.name.isBlank()) {
                    named.add(item)
                }
            }
            named.sortedWith(ListComparator(15))
        } else {
            null
        }
        vm.items.value = sortedItems ?: emptyList()

        val entriesEnvelope = entriesResult.getOrNull() as EntriesEnvelope?
        val entryList = entriesEnvelope?.entries
        val sortedEntries = entryList?.sortedWith(ListComparator(16))
        val entries = vm.entries
        entries.value = sortedEntries ?: emptyList()

        // Tested on the published lists, so items that were all blank count as empty. Example:
        // items fail with "timeout" and entries load an empty list, so the error becomes
        // "timeout"; if both succeed empty, the message is null.
        if (vm.items.value.isEmpty() && entries.value.isEmpty()) {
            val message = itemsResult.exceptionOrNull()?.message
                ?: entriesResult.exceptionOrNull()?.message
            vm.errorMessage.set(message)
        }
        vm.loading.value = false
        return Unit
    }
}
