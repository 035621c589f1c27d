/*
 * Suspends while it forwards three strings to requestLocation, passing them as the description,
 * the tag and the createJob values.
 */
package app.helpers

import android.content.Context

suspend fun SuspendingLoadTask(
    context: Context,
    repository: SendRequestJob,
    firstValue: String,
    secondValue: String,
    thirdValue: String,
) {
    requestLocation(
        context = context,
        repository = repository,
        description = firstValue,
        tag = secondValue,
        createJob = thirdValue
    )
}
