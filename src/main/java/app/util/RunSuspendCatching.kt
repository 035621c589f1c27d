package app.util

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching for a suspend block: a failure becomes Result.failure, except cancellation, which
 * is rethrown so the caller's coroutine still cancels.
 */
suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
