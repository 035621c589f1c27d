/*
 * Runs when invoked, acting only on a nonempty selection with the enabled flag set. It reads the
 * amount and, unless skipLoad is set, builds local start and end times in the given zone and
 * converts them to UTC text. It then sets the loading state, clears the error state and hands a
 * SlotAvailabilityCheck to n9.E_2.x with scope. The check receives the same loading and error
 * states that are set here.
 */
package app.schedule

import app.api.ScheduleApi
import c0.X_2
import n9.C_2
import app.ui.BookingLambda
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Turns the selected hours into a UTC start/end range and launches the availability check for it.
 */
class SlotRangeLauncher(
    val hours: List<Int>,
    val enabled: Boolean,
    val skipLoad: Boolean,
    val timeZoneId: String,
    val dateText: String,
    val scope: C_2,
    val durationText: X_2<String>,
    val loadingState: X_2<Boolean>,
    val errorState: X_2<String?>,
    val repository: ScheduleApi,
    val placeId: String,
    val unitLabel: String,
    val noteInput: X_2<String>,
    val onSlotAvailable: BookingLambda,
    val scheduleId: String,
) : () -> Unit {
    /**
     * An empty selection, a disabled launcher or a set skipLoad leaves every state untouched; the
     * amount falls back to 0.0 when Z3.l.S yields null.
     */
    override fun invoke() {
        val hours = this.hours
        if (!hours.isEmpty() && enabled) {
            val amount = Z3.l.S(durationText.value) ?: 0.0
            if (!skipLoad) {
                val startHour = Q8.o_2.r0(hours)
                // An unknown or malformed zone id makes ZoneId.of throw, and the range is then
                // built in UTC.
                val zone: ZoneId = try {
                    ZoneId.of(timeZoneId)
                } catch (e: Exception) {
                    ZoneOffset.UTC
                }
                // dateText must be ISO yyyy-MM-dd; LocalDate.parse throws otherwise, and nothing
                // here catches that exception.
                var date = LocalDate.parse(dateText)
                // Hours up to 05:00 belong to the following calendar day.
                if (startHour <= 5) {
                    date = date.plusDays(1L)
                }
                // The end is start plus one hour per selected hour, which assumes the hours are
                // consecutive: in a +02:00 zone, start hour 22 with 3 hours gives 22:00 to 01:00
                // local, formatted as 20:00:00Z and 23:00:00Z.
                val start = ZonedDateTime.of(date.year, date.monthValue, date.dayOfMonth, startHour, 0, 0, 0, zone)
                val end = start.plusHours(hours.size.toLong())

                // The pattern prints a literal Z, which matches the text only because both times
                // are moved to UTC first.
                val dFmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                val utc = ZoneOffset.UTC
                val startUtc = start.withZoneSameInstant(utc).format(dFmt)
                val endUtc = end.withZoneSameInstant(utc).format(dFmt)

                // Loading is set and any earlier error cleared before the check is handed off, so
                // a stale error is gone once the check starts.
                loadingState.value = true
                errorState.value = null

                val check = SlotAvailabilityCheck(
                    repository,
                    placeId,
                    startUtc,
                    endUtc,
                    amount,
                    unitLabel,
                    timeZoneId,
                    noteInput,
                    onSlotAvailable,
                    scheduleId,
                    loadingState,
                    errorState,
                    null,
                )
                n9.E_2.x(scope, null, null, check, 3)
            }
        }
    }
}
