/*
 * Submits a task form by marking it as submitting, then either schedules recurrence for a task id
 * that is already known or saves a new draft and reports the outcome as a form event. On success
 * the draft is discarded, and then either recurrence is scheduled or TaskCreated is emitted. On
 * failure an ErrorState carries a message and a verify flag.
 */
package app.tasks3

import app.context.AppContextHolder
import app.model.TaskComp
import app.network.ApiException
import app.network.ApiErrorMapper.safeCall
import java.util.UUID

internal suspend fun SubmitInvoiceCoroutine(
    viewModel: TaskFormViewModel,
    scheduleFrequency: String,
    scheduleDays: Set<String>,
    scheduleStart: String,
    scheduleEnd: String,
    scheduleTime: String,
    scheduleTimeZone: String,
    title: String,
    description: String,
    address: String,
    isRemote: Boolean,
    city: String,
    region: String,
    postalCode: String,
    isFlexible: Boolean,
    photoUrls: ArrayList<String>,
    isUrgent: Boolean,
    priceType: String,
    isNegotiable: Boolean,
    workType: String,
    recurrence: Boolean,
    compensation: TaskComp?,
) {
    viewModel._formEvents.value = Submitting
    val existingTaskId = viewModel.errorTaskId
    // When errorTaskId is set, no new task is created: only the schedule is applied to that id,
    // and no further event is set here.
    if (existingTaskId != null) {
        viewModel.scheduleRecurringTask(
            existingTaskId,
            scheduleFrequency,
            scheduleDays,
            scheduleStart,
            scheduleEnd,
            scheduleTime,
            scheduleTimeZone
        )
        return
    }
    // A fresh random key is generated on each call and passed to SaveDraftCoroutine.
    val key = UUID.randomUUID().toString()
    safeCall {
        SaveDraftCoroutine(
            viewModel,
            key,
            title,
            description,
            address,
            isRemote,
            city,
            region,
            postalCode,
            isFlexible,
            photoUrls,
            isUrgent,
            priceType,
            isNegotiable,
            workType,
            recurrence,
            scheduleFrequency,
            scheduleDays,
            scheduleStart,
            scheduleEnd,
            scheduleTime,
            scheduleTimeZone,
            compensation
        )
    }.onSuccess { created ->
        viewModel.discardDraft()
        if (recurrence) {
            viewModel.scheduleRecurringTask(
                created.taskId,
                scheduleFrequency,
                scheduleDays,
                scheduleStart,
                scheduleEnd,
                scheduleTime,
                scheduleTimeZone
            )
        } else {
            viewModel._formEvents.value = TaskCreated(created.taskId)
        }
    }.onFailure { e ->
        val apiError = (e as? ApiException)
        // verify is true only for an ApiException whose code is email_not_verified or when
        // isRecurringEnabled is false, so errors that are not API errors never set it.
        val verify = apiError != null &&
                (apiError.code == "email_not_verified" || viewModel.isRecurringEnabled == false)
        viewModel.draftError.value = (
                null
                )
        // The exception's own message is used first, and the fallback applies only when that
        // message is null.
        val message = (e).message ?: run {
            // Generic text when the app context or the resource is not available
            var fallback = "Failed"
            val appContext = AppContextHolder.context
            if (appContext != null) {
                // Any failure while reading the resource is swallowed, which leaves the text as
                // "Failed".
                try {
                    fallback = appContext.getString(R.string.could_not_save_task)
                } catch (ignored: Throwable) {
                }
            }
            fallback
        }
        viewModel._formEvents.value = ErrorState(
            message = message,
            verify = verify
        )
    }
}
