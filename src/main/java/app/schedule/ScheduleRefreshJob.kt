/*
 * Loads two consecutive days into separate states: the requested date into data and the following
 * day into items. All states are reset first, and the two fetches then run one after the other.
 * Each failure writes a message into error. loading is lowered once both fetches finish, or as
 * soon as the next date cannot be computed.
 */
package app.schedule

import androidx.compose.runtime.MutableState
import app.api.ScheduleApi
import app.network.ApiErrorMapper
import java.time.LocalDate

internal class ScheduleRefreshJob(
    private val date: String,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val data: MutableState<List<app.model.ScheduleSlotDto>>,
    private val items: MutableState<List<app.model.ScheduleSlotDto>>,
    private val service: ScheduleApi,
    private val key: String,
    private val timeZone: String,
    private val fallbackMessage: String,
) {
    suspend operator fun invoke() {
            val l = emptyList<app.model.ScheduleSlotDto>()
            val nextDate = date
            // Emptying both lists before fetching means a failed fetch leaves an empty list rather
            // than rows from an earlier load.
            loading.value = true
            error.value = null
            data.value = l
            items.value = l
            // A null or blank failure message is replaced by fallbackMessage.
            ApiErrorMapper.safeCall {
                DaySlotFetchCoroutine(
                    service = service,
                    key = key,
                    date = nextDate,
                    timeZone = timeZone,
                ).invoke()
            }.onSuccess { response ->
                data.value = response.availabilityHours.orEmpty()
            }.onFailure { failure ->
                error.value = failure.message?.takeIf { it.isNotBlank() } ?: fallbackMessage
            }
            // Expects ISO yyyy-MM-dd text; adding one day rolls over month and year ends, and
            // unparseable text yields null.
            val secondDate = try {
                LocalDate.parse(date).plusDays(1).toString()
            } catch (e: Exception) {
                null
            }
            // Without a next date only the first day is loaded, and loading still goes false.
            if (secondDate == null) {
                loading.value = false
                return
            }
            ApiErrorMapper.safeCall {
                DayFetchJob(
                    service = service,
                    key = key,
                    date = secondDate,
                    timeZone = timeZone,
                ).invoke()
            }.onSuccess { response ->
                items.value = response.availabilityHours.orEmpty()
            }.onFailure { failure ->
                error.value = failure.message?.takeIf { it.isNotBlank() } ?: fallbackMessage
            }
            // If both fetches fail, the second message overwrites the first; if the first fails
            // and the second succeeds, the first message stays.
            loading.value = false
    }
}
