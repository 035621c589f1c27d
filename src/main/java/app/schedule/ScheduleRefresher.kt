/*
 * Wraps one week-schedule fetch in loading and error flags held as Compose MutableState. UI that
 * observes these flags recomposes as the fetch starts and as it ends.
 */
package app.schedule

import androidx.compose.runtime.MutableState
import app.api.ScheduleApi
import app.model.HelperScheduleResponse
import app.network.ApiErrorMapper
import app.context.AppContextHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Thin coordinator that fires [WeekScheduleLoader] (real work) and just
 * sequences the loading state / error message around the result.
 */
private class ScheduleRefresher(
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val repository: ScheduleApi,
    private val scheduleKey: String,
    private val dateFormatter: DateTimeFormatter,
    private val timeZone: String,
    private val selectedDate: MutableState<LocalDate>,
    private val scheduleState: MutableState<HelperScheduleResponse?>,
) {
    /**
     * Must run in a coroutine. The loading flag is set and any earlier error cleared before the
     * request, so stale errors never show during a retry.
     */
    suspend fun refresh() {
        isLoading.value = true
        errorMessage.value = null
        val loader = WeekScheduleLoader(
            repository = repository,
            scheduleKey = scheduleKey,
            dateFormatter = dateFormatter,
            timeZone = timeZone,
            selectedDate = selectedDate,
        )
        // The loader reads selectedDate only inside load, so the date current at this call is the
        // one requested.
        val result = ApiErrorMapper.safeCall { loader.load() }
        result.onSuccess { scheduleState.value = it }
        // The error text falls back in order: the exception message, then the localized default
        // string, then a fixed English text when no context is held or the lookup throws.
        result.exceptionOrNull()?.let { errorMessage.value = it.message ?: AppContextHolder.context?.let { context -> runCatching { context.getString(R.string.schedule_loading_error_default) }.getOrNull() } ?: "Could not load schedule" }
        isLoading.value = false
    }
}
