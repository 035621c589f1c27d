package app.schedule

import androidx.lifecycle.ViewModel
import app.api.ScheduleApi
import app.context.AppContextHolder
import app.model.HourSlot
import app.model.ScheduleDayResponse
import app.model.ScheduleWeekResponse
import app.network.ApiErrorMapper
import app.util.ArrayEquality
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * ScheduleViewModel - завантажує розклад на день або тиждень для вибраної дати.
 */
class ScheduleViewModel(
    private val scheduleApi: app.api.ScheduleApi,
) : ViewModel() {
    /**
     * The system zone id is captured once at construction and sent with every request.
     */
    private val timezone: String = ZoneId.systemDefault().id
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDateFlow = _selectedDate.asStateFlow()

    private val _viewMode = MutableStateFlow(DateSelection.DAY)
    val viewModeFlow = _viewMode.asStateFlow()

    private val _schedule = MutableStateFlow<ScheduleDayResponse?>(null)
    val scheduleFlow = _schedule.asStateFlow()

    private val _weekSchedule = MutableStateFlow<ScheduleWeekResponse?>(null)
    val weekScheduleFlow = _weekSchedule.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loadingFlow = _loading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = _errorMessage.asStateFlow()

    private val _actionRequest = MutableStateFlow<Slot?>(null)
    val actionRequestFlow = _actionRequest.asStateFlow()

    private val _selectedBlock = MutableStateFlow<Any?>(null)
    val selectedBlockFlow = _selectedBlock.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshingFlow = _refreshing.asStateFlow()

    private val _ready = MutableStateFlow(false)
    val readyFlow = _ready.asStateFlow()

    private var requestCounter = 0

    private val flowsByKey = mutableMapOf<String, Mutex>()
    private val countsByKey = mutableMapOf<String, Int>()

    init {
        refresh()
    }

    fun flowFor(key: String): Mutex {
        // One Mutex per key, created on first use and reused afterwards.
        return flowsByKey.getOrPut(key) { Mutex() }
    }

    fun nextCount(key: String): Int {
        // Per-key counter; the first call for a key returns 1.
        val nextValue = (countsByKey[key] ?: 0) + 1
        countsByKey[key] = nextValue
        return nextValue
    }

    fun makeKey(hour: Int, date: String): String = "$date#$hour"

    fun replaceItemById(
        current: ScheduleDayResponse,
        hour: Int,
        replacement: (HourSlot) -> HourSlot,
    ): ScheduleDayResponse {
        // Only the slot whose hour matches is replaced; if none matches, the hours list is copied
        // unchanged.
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
            if (_viewMode.value == DateSelection.DAY) {
                loadSchedule(requestId)
            } else {
                loadWeekSchedule(requestId)
            }
        }
    }

    fun shiftDate(delta: Int) {
        if (_viewMode.value == DateSelection.DAY) {
            // delta counts days in day mode and weeks otherwise; either way the data reloads.
            _selectedDate.value = _selectedDate.value.plusDays(delta.toLong())
        } else {
            _selectedDate.value = _selectedDate.value.plusWeeks(delta.toLong())
        }
        refresh()
    }

    private suspend fun loadSchedule(requestId: Int) {
        ApiErrorMapper.safeCall { scheduleApi.getScheduleByDate(timezone, _selectedDate.value.format(dateFormatter)) }
            .onSuccess { if (requestId == requestCounter) _schedule.value = it }
            .onFailure {
                // A newer refresh bumps requestCounter, so the failure of an older request must
                // not overwrite the newer request's state.
                if (requestId == requestCounter) {
                    // Falls back from the exception message to the localized string, then to fixed
                    // text; a missing context or failed lookup yields null.
                    _errorMessage.value = it.message
                        ?: AppContextHolder.appContext?.let { context -> runCatching { context.getString(R.string.schedule_error_generic) }.getOrNull() }
                        ?: "Failed to load schedule"
                }
            }
    }

    private suspend fun loadWeekSchedule(requestId: Int) {
        val selectedDate = _selectedDate.value
        // dayOfWeek runs from 1 for Monday to 7 for Sunday, so this steps back to the Monday of
        // the selected week; a Thursday (4) moves back 3 days.
        val weekStart = selectedDate.minusDays(selectedDate.dayOfWeek.value.toLong() - 1)
        ApiErrorMapper.safeCall { scheduleApi.getScheduleByWeekStartDate(timezone, weekStart.format(dateFormatter)) }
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
        // The fourth flag is always false here; the fifth is true only for a non-empty reason.
        _actionRequest.value = Slot(
            hour,
            date,
            reason,
            false,
            reason.isNotEmpty(),
        )
    }

    fun postItemAction(hour: Int) {
        // Nothing is requested until a day schedule has loaded.
        val item = (_schedule.value ?: return).availabilityHours.firstOrNull { it.hour == hour }
        // Booked hours raise no action; an hour missing from the day still does, with an empty
        // reason and both flags false.
        if (item != null && item.booked) return
        _actionRequest.value = Slot(
            hour,
            _selectedDate.value.format(dateFormatter),
            item?.blockReason ?: "",
            item != null && item.available && item.blockReason == null,
            item?.blockReason != null,
        )
    }
}
