/*
 * Shows one week of a helper's hourly availability as a grid and lets the user tap open slots to
 * book them. WeekScheduleContent holds the shown week's Monday, the loaded response and the
 * loading and error flags. A LaunchedEffect refetches whenever the week, a retry counter or the
 * bookings count changes, and the body picks a loading, error, grid or empty view from those
 * flags. With data, it keeps only hour rows that have an open or booked slot and passes days, rows
 * and a booking lambda to DayColumns, which draws one 48dp cell per day and hour; SectionTitle
 * draws legend swatches in the cell colours.
 */
package app.schedule

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.isActive
import app.R
import app.api.ScheduleApi
import app.model.HelperScheduleDay
import app.model.HelperScheduleResponse
import app.model.HourSlot
import app.theme.Dimens
import app.network.ApiErrorMapper
import app.ui.compose.BookSlotCallback
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Both range formats use the device locale's medium date style; the header formats the Monday with
 * the start format and the Sunday six days later with the end format.
 */
val DATE_RANGE_START_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

val DATE_RANGE_END_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

/**
 * hourlyRate and rateMinimum are used only when the loaded response has no value of its own, and
 * bookings is a key of the load effect, so any change to it refetches the current week.
 */
@Composable
fun WeekScheduleContent(
    helperId: String,
    hourlyRate: Double?,
    rateMinimum: Double?,
    scheduleApi: ScheduleApi,
    bookings: Int = 0,
    onBookSlot: BookSlotCallback
) {

    // Read once and sent with every schedule request as its zone argument.
    val _zoneId = remember {
        ZoneId.systemDefault().id
    }
    // Formats weekStart as the date argument of the request.
    val _fmt = remember {
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }// Start of week (Mon)
    // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting value minus 1 days
    // lands on Monday: a Thursday (4) steps back 3 days and a Monday stays put. The arrows only
    // move it by whole weeks, so it stays a Monday.
    var weekStart by remember {
        val now = LocalDate.now()
        mutableStateOf(now.minusDays((now.dayOfWeek.value - 1).toLong()))
    }

    // Null until a load succeeds. A failed load keeps the previous response here, but the error
    // branch is checked first, so it is not drawn.
    var schedule by remember {
        mutableStateOf<HelperScheduleResponse?>(null)
    }

    // Starts true so the first frame shows the loading text instead of the empty state.
    var loading by remember {
        mutableStateOf(true)
    }
    // Null means no failure; an empty string means a failure without a message, which is shown as
    // the generic error text.
    var error by remember {
        mutableStateOf<String?>(null)
    }

    // Bumped by the retry button to reload the current week
    var reloadKey by remember { mutableStateOf(0) }

    // Changing weekStart or reloadKey cancels any load still running and starts a new one, so only
    // the latest week's response is written to schedule. The caller bumps bookings after each booking made.
    LaunchedEffect(weekStart, reloadKey, bookings) {
        // Clearing the old error here lets a retry show the loading text rather than the previous
        // failure.
        loading = true
        error = null
        try {
            // getOrThrow turns a failed result into an exception, so the catch below handles it.
            schedule = ApiErrorMapper.safeCall { scheduleApi.getHelperSchedule(helperId, weekStart.format(_fmt), "week", _zoneId) }.getOrThrow()
        } catch (e: Exception) {
            // When a key change cancels this load, the caught exception is the cancellation;
            // rethrowing it keeps the stale load from writing an error over the newer load's
            // state.
            if (!isActive) throw e
            error = e.message.orEmpty()
        } finally {
            // A cancelled load leaves loading untouched because the load replacing it has already
            // set it to true.
            if (isActive) loading = false
        }
    }

    Column(Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(Dimens.large))
        Text(stringResource(R.string.page_availabilty), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(Dimens.medium))

        // Date Range Header with Navigation
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { weekStart = weekStart.minusWeeks(1) }, modifier = Modifier.size(48.dp)) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
            }
            // Date range display
            Text(
                "${weekStart.format(DATE_RANGE_START_FORMAT)} \u2013 ${
                    weekStart.plusDays(6).format(DATE_RANGE_END_FORMAT)
                }",
                Modifier.padding(horizontal = Dimens.medium),
                style = MaterialTheme.typography.labelLarge
            )
            IconButton(onClick = { weekStart = weekStart.plusWeeks(1) }, modifier = Modifier.size(48.dp)) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }

        Spacer(Modifier.height(Dimens.small))

        // Branch order matters: loading wins over error and error wins over data, so a response
        // kept from an earlier week never shows during a load or after a failure.
        when {
            loading -> Text(
                stringResource(R.string.schedule_loading),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )

            error != null -> Column(Modifier.fillMaxWidth()) {
                Text(
                    error?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.error_generic),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                // Restarts the effect for the same week, because reloadKey is one of its keys.
                TextButton(onClick = { reloadKey++ }) {
                    Text(stringResource(R.string.retry))
                }
            }

            else -> {
                // A missing response or missing days gives an empty list, which leads to the empty
                // state below.
                val days = schedule?.days ?: emptyList()

                // Rows run from 6 through 23 and then 0 through 5, so the grid starts in the
                // morning and the small hours come last.
                val hours: List<Int> = (6..23).toList() + (0..5).toList()
                // Keeps an hour only if at least one day marks it available or booked. For
                // example, if the only open slot is hour 9 on one day, rowHours is [9] and the
                // grid has a single row.
                val rowHours: ArrayList<Int> = hours.filterTo(ArrayList()) { hr ->
                    days.any { d ->
                        d.availabilityHours.any { ah ->
                            ah.hour == hr && (ah.available || ah.booked)
                        }
                    }
                }

                // Render ONLY if we have days and any row hours
                if (days.isNotEmpty() && rowHours.isNotEmpty()) {

                    // Values from the response take priority over the parameters; instant booking
                    // defaults to false when there is no response.
                    val rate = schedule?.hourlyRate ?: hourlyRate
                    val min = schedule?.rateMinimum ?: rateMinimum
                    val instantBooking = schedule?.instantBook ?: false

                    // Adapts the two-argument cell click to the five-argument callback, remembered
                    // on the captured values so DayColumns gets the same lambda until one of them
                    // changes.
                    val onSlotClick = remember(onBookSlot, rate, min, instantBooking) {
                        { day: HelperScheduleDay, hour: Int ->
                            onBookSlot(day, hour, rate, instantBooking, min)
                        }
                    }

                    DayColumns(days, rowHours, onSlotClick)
                    Spacer(Modifier.height(Dimens.medium))
                    // These colours must match the cell colours chosen in DayColumns for the
                    // legend to be accurate.
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        SectionTitle(
                            stringResource(R.string.schedule_legend_available),
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.25f)
                        )
                        SectionTitle(
                            stringResource(R.string.schedule_legend_unavailable),
                            MaterialTheme.colorScheme.surfaceVariant
                        )
                        SectionTitle(
                            stringResource(R.string.schedule_legend_booked),
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
                        )
                    }
                } else {
                    // Shown when the week has no days or when no hour on any day is open or
                    // booked.
                    Column(
                        Modifier.fillMaxWidth().padding(vertical = Dimens.large),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            stringResource(R.string.schedule_empty_title),
                            style = MaterialTheme.typography.titleSmall
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            stringResource(R.string.schedule_empty_message),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a horizontally scrollable grid with a header row of day labels and then one row per hour
 * in each, in the given order; a cell calls onBookSlot with its day and hour.
 */
@Composable
fun DayColumns(
    days: List<HelperScheduleDay>,
    each: ArrayList<Int>, onBookSlot: (HelperScheduleDay, Int) -> Unit
) {
    val scrollState = rememberScrollState()

    Column(Modifier.fillMaxWidth().horizontalScroll(scrollState)) {

        Row {
            // Same 40dp as the hour label column, so each day header sits above its column of
            // cells.
            Spacer(Modifier.width(40.dp))
            for (d in days) {
                Column(Modifier.width(48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(d.date, style = MaterialTheme.typography.labelSmall)
                    // take(2) keeps the first two characters of the day name, or the whole name if
                    // it is shorter.
                    Text(d.dayOfWeek.take(2), style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        Spacer(Modifier.height(4.dp))

        for (hr in each) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val locale = Locale.getDefault()
                // The "j" skeleton asks for the locale's preferred hour style, so labels come out
                // in 12-hour form with a day-period marker or in 24-hour form depending on the
                // locale.
                val pattern = DateFormat.getBestDateTimePattern(locale, "j")
                val fmt = DateTimeFormatter.ofPattern(pattern, locale)
                // LocalTime.of throws for hours outside 0 to 23; the modulo keeps the value in
                // that range.
                val hourOfDay = hr % 24
                val label = LocalTime.of(hourOfDay, 0).format(fmt)

                Text(
                    label,
                    Modifier.width(40.dp).padding(end = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall
                )
                for (d in days) {
                    // A day with no entry for this hour gets null and is drawn and described as
                    // unavailable.
                    val ah: HourSlot? = d.availabilityHours.firstOrNull { it.hour == hr }
                    val avail = ah != null && ah.available
                    val book = ah != null && ah.booked
                    // Booked is checked first, so a slot flagged both available and booked gets
                    // the booked colour.
                    val bg = when {
                        book -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
                        avail -> MaterialTheme.colorScheme.primary.copy(alpha = 0.25f)
                        else -> MaterialTheme.colorScheme.surfaceVariant
                    }

                    // Same hour format as the row label, used here for the spoken cell
                    // description.
                    val cellLocale = Locale.getDefault()
                    val cellFmt = DateTimeFormatter.ofPattern(
                        DateFormat.getBestDateTimePattern(cellLocale, "j"), cellLocale
                    )
                    val timeLabel = LocalTime.of(hourOfDay, 0).format(cellFmt)
                    val dayLabel = d.date + " " + d.dayOfWeek.take(2)
                    // Screen readers announce the day, the time and the slot state from this
                    // description.
                    val description = when {
                        book -> stringResource(R.string.schedule_slot_booked_desc, dayLabel, timeLabel)
                        avail -> stringResource(R.string.schedule_slot_open_desc, dayLabel, timeLabel)
                        else -> stringResource(R.string.schedule_slot_unavailable_desc, dayLabel, timeLabel)
                    }
                    val clickLabel = stringResource(R.string.schedule_book_slot)

                    // Only open, not yet booked slots can be tapped
                    Box(
                        Modifier.size(48.dp)
                            .semantics { contentDescription = description }
                            .then(
                                if (avail && !book) Modifier.clickable(
                                    onClickLabel = clickLabel,
                                    role = Role.Button
                                ) { onBookSlot(d, hr) } else Modifier
                            )
                    ) {
                        // The 2dp padding leaves a visible gap between cells while the outer box
                        // keeps the full 48dp touch target.
                        Box(
                            Modifier.fillMaxSize().padding(2.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(bg)
                        )
                    }
                }
            }
        }
    }
}

/**
 * One legend entry: a 14dp rounded colour swatch, a 4dp gap, then the label.
 */
@Composable
fun SectionTitle(text: String, dotColor: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(14.dp).clip(RoundedCornerShape(3.dp)).background(dotColor))
        Spacer(Modifier.width(4.dp))
        Text(
            text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall
        )
    }
}
