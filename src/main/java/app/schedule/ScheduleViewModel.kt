/*
 * Loads the schedule for the selected date from the schedule API, either one day or the
 * Monday-based week holding it, and exposes it to the UI as read-only StateFlows alongside
 * loading, error, selection and in-progress flags. Each refresh takes a new request number, and a
 * load writes its result or error only while that number is still the latest, so replies for an
 * older date or mode are dropped. postItemAction turns one hour of the loaded data into an
 * actionRequest. blockRange and runSaving start work only when their flag flips from false to
 * true, so calls while it is set do nothing.
 */
package app.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ScheduleApi
import app.context.AppContextHolder
import app.model.ApiResponse
import app.model.HourSlot
import app.model.ScheduleDayResponse
import app.model.ScheduleWeekResponse
import app.network.ApiErrorMapper
import app.onboarding.ArrayEquality
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * ScheduleViewModel - завантажує розклад на день або тиждень для вибраної дати.
 */
@HiltViewModel
class ScheduleViewModel @Inject constructor(
    val api: app.api.ScheduleApi,
) : ViewModel() {
    /**
     * Read once at construction; every day and week request sends this zone, so a later change of
     * device zone does not reach this instance.
     */
    private val timezone: String = ZoneId.systemDefault().id
    internal val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    internal val date = MutableStateFlow(LocalDate.now())
    val selectedDateFlow = date.asStateFlow()

    internal val viewMode = MutableStateFlow(DateSelection.DAY)
    val viewModeFlow = viewMode.asStateFlow()

    internal val schedule = MutableStateFlow<ScheduleDayResponse?>(null)
    val scheduleFlow = schedule.asStateFlow()

    private val _weekSchedule = MutableStateFlow<ScheduleWeekResponse?>(null)
    val weekScheduleFlow = _weekSchedule.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loadingFlow = _loading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = _errorMessage.asStateFlow()

    internal val actionRequest = MutableStateFlow<Slot?>(null)
    val actionRequestFlow = actionRequest.asStateFlow()

    internal val selectedBlock = MutableStateFlow<String?>(null)
    val selectedBlockFlow = selectedBlock.asStateFlow()

    internal val refreshing = MutableStateFlow(false)
    val refreshingFlow = refreshing.asStateFlow()

    internal val ready = MutableStateFlow(false)
    val readyFlow = ready.asStateFlow()

    /**
     * Bumped by each refresh; a finished load compares its captured id with this to know whether
     * it is still the latest.
     */
    private var requestCounter = 0

    /**
     * The date whose day data is in schedule; it is set only by a successful current day load, so
     * it can lag behind date while a load is pending.
     */
    private var scheduleDate: LocalDate? = null

    private val flowsByKey = mutableMapOf<String, Mutex>()
    internal val countsByKey = mutableMapOf<String, Int>()

    init {
        // The first load starts at construction, in DAY mode for today.
        refresh()
    }

    fun flowFor(key: String): Mutex {
        // getOrPut returns the same Mutex for every later call with an equal key.
        return flowsByKey.getOrPut(key) { Mutex() }
    }

    fun nextCount(key: String): Int {
        // A key not yet seen counts from 0, so its first call returns 1 and its second returns 2.
        val nextValue = (countsByKey[key] ?: 0) + 1
        countsByKey[key] = nextValue
        return nextValue
    }

    /**
     * For example, hour 9 with date "D" gives the key "D#9".
     */
    fun makeKey(hour: Int, date: String): String = "$date#$hour"

    fun replaceItemById(
        current: ScheduleDayResponse,
        hour: Int,
        replacement: (HourSlot) -> HourSlot,
    ): ScheduleDayResponse {
        // Only hours equal to hour are replaced; if none match, the new response holds the same
        // hours, and every other field is copied unchanged.
        val updatedHours = current.availabilityHours.map {
            if (it.hour == hour) replacement(it) else it
        }
        return ScheduleDayResponse(
            current.date,
            current.timezone,
            current.dayStartUtc,
            current.dayEndUtc,
            current.bookings,
            current.availabilityBlocks,
            updatedHours,
        )
    }

    fun refresh() {
        // Результат застарілого запиту ігнорується: стан оновлює лише останній requestId
        val requestId = ++requestCounter
        ArrayEquality.launchWithLoading(
            this,
            _loading,
            _errorMessage
        ) {
            // Each refresh updates only one of schedule and weekSchedule; the other keeps its last
            // value.
            if (viewMode.value == DateSelection.DAY) {
                loadSchedule(requestId)
            } else {
                loadWeekSchedule(requestId)
            }
        }
    }

    /**
     * delta counts days in DAY mode and weeks otherwise, so -1 in week mode moves back seven days.
     */
    fun shiftDate(delta: Int) {
        if (viewMode.value == DateSelection.DAY) {
            date.value = date.value.plusDays(delta.toLong())
        } else {
            date.value = date.value.plusWeeks(delta.toLong())
        }
        refresh()
    }

    private suspend fun loadSchedule(requestId: Int) {
        // Captured before the call so that scheduleDate records the date actually requested, even
        // if date changes meanwhile.
        val requestedDate = date.value
        ApiErrorMapper.safeCall { api.getDaySchedule(requestedDate.format(dateFormatter), timezone) }
            .onSuccess {
                if (requestId == requestCounter) {
                    scheduleDate = requestedDate
                    schedule.value = it
                }
            }
            .onFailure {
                // The message falls back from the exception text to the localized string, when a
                // context exists and the lookup succeeds, and then to fixed English text.
                if (requestId == requestCounter) {
                    _errorMessage.value = it.message
                        ?: AppContextHolder.appContext?.let { context -> runCatching { context.getString(R.string.schedule_error_generic) }.getOrNull() }
                        ?: "Failed to load schedule"
                }
            }
    }

    private suspend fun loadWeekSchedule(requestId: Int) {
        val selectedDate = date.value
        // dayOfWeek runs from 1 for Monday to 7 for Sunday, so a Thursday (4) steps back 3 days to
        // Monday.
        val weekStart = selectedDate.minusDays(selectedDate.dayOfWeek.value.toLong() - 1)
        ApiErrorMapper.safeCall { api.getWeekSchedule(weekStart.format(dateFormatter), timezone) }
            .onSuccess { if (requestId == requestCounter) _weekSchedule.value = it }
            .onFailure {
                if (requestId == requestCounter) {
                    _errorMessage.value = it.message
                        ?: AppContextHolder.appContext?.let { context -> runCatching { context.getString(R.string.schedule_error_generic) }.getOrNull() }
                        ?: "Failed to load schedule"
                }
            }
    }

    fun postAction(date: String, hour: Int, reason: String) {
        // A posted action is never available; it counts as blocked only when reason is non-empty.
        actionRequest.value = Slot(
            hour = hour,
            date = date,
            reason = reason,
            available = false,
            blocked = reason.isNotEmpty(),
        )
    }

    fun postItemAction(hour: Int, day: String = date.value.format(dateFormatter)) {
        // Nothing is requested until the day, or in the week view the week, holding [day] (the
        // selected date unless a week row names another) has loaded.
        val hours = if (scheduleDate?.format(dateFormatter) == day) schedule.value?.availabilityHours
            else _weekSchedule.value?.days?.firstOrNull { it.date == day }?.availabilityHours
        val item = (hours ?: return).firstOrNull { it.hour == hour }
        // Booked hours yield no request; an hour missing from the list still yields one, with an
        // empty reason, neither available nor blocked.
        if (item != null && item.booked) return
        // available needs the hour to exist, be marked available and have no block reason; any
        // block reason marks it blocked.
        actionRequest.value = Slot(
            hour = hour,
            date = day,
            reason = item?.blockReason ?: "",
            available = item != null && item.available && item.blockReason == null,
            blocked = item?.blockReason != null,
        )
    }

    /** Shows the day view of [day] (yyyy-MM-dd), as picked in the week view. */
    fun openDay(day: String) {
        // LocalDate.parse expects ISO yyyy-MM-dd and throws for any other text.
        date.value = LocalDate.parse(day)
        // The mode is set before refresh, so refresh loads a single day.
        viewMode.value = DateSelection.DAY
        refresh()
    }

    /** Opens the hours from [startHour] up to [endHour] (exclusive) on the selected date; one range at a time. */
    fun blockRange(startHour: Int, endHour: Int) {
        // The range applies to the date selected at call time; further calls are ignored while
        // ready stays true.
        if (ready.compareAndSet(false, true)) {
            viewModelScope.launch { updateSlots(startHour, endHour, date.value.format(dateFormatter), true) }
        }
    }

    /** Runs [save] for the selected slot, one save at a time. */
    fun <T> runSaving(save: suspend () -> ApiResponse<T>) {
        // Nothing is saved without a pending actionRequest, and refreshing being true blocks a
        // second save.
        if (actionRequest.value != null && refreshing.compareAndSet(false, true)) {
            viewModelScope.launch { blockSlot(save) }
        }
    }
}
