/*
 * Compose UI for a one-day schedule. renderState uses the ScheduleState to show a full-screen
 * loading indicator, an error view, or the schedule body under a pull-to-refresh box. Hour bands
 * split the day into four named periods. renderFilterBar counts the hours of one band that have
 * available or booked slots and hands those counts to PeriodSection, and renderSummary turns a
 * pair of counts into a pill label. renderEntry draws one booking row, with formatTime turning
 * offset timestamps into local clock times.
 */
package app.chat2

import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.ScheduleContent
import app.chat.ScheduleState
import app.model.HourSlot
import app.model.ScheduleBooking
import app.theme.Dimens
import app.ui.compose.ComposeSlotLambda2
import app.ui.components.ContentCard
import app.ui.components.ErrorBanner
import app.ui.error.ErrorView
import app.ui.loading.LoadingIndicator
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

object ScheduleUi {
  /**
   * Night wraps past midnight as 23 then 0..5, so the bands cover each hour 0..23 exactly once (6
   * + 6 + 5 + 7 = 24).
   */
  val dayPeriods: List<HourBand> =
    listOf(
      HourBand(R.string.schedule_morning, (6..11).toList()),
      HourBand(R.string.schedule_afternoon, (12..17).toList()),
      HourBand(R.string.schedule_evening, (18..22).toList()),
      HourBand(R.string.schedule_night, listOf(23) + (0..5).toList()),
    )

  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun renderState(
    state: ScheduleState,
    slotContent: ComposeSlotLambda2,
    onBookingClick: () -> Unit,
    onRefresh: () -> Unit,
  ) {
    val isLoading = state.isLoading
    val response = state.response
    // The spinner replaces the screen only before any response exists; a reload with an earlier
    // response keeps the old schedule and shows the pull indicator instead.
    if (isLoading && response == null) {
      LoadingIndicator(modifier = Modifier.fillMaxSize())
    } else {
      val error = state.error
      // The full error view likewise needs a missing response; with earlier data present, the
      // error appears as a banner above the list.
      if (error != null && response == null) {
        ErrorView(error, onRefresh)
      } else {
        val bookings: List<ScheduleBooking> = response?.bookings ?: emptyList()
        val availability: List<HourSlot> = response?.availabilityBlocks ?: emptyList()
        val date = response?.date
        // A missing or blank date, or any failure while parsing or formatting it, yields null, and
        // the heading then falls back to a string resource.
        val dateLabel: String? =
          if (date != null && !date.isBlank()) {
            try {
              val parsedDate = LocalDate.parse(date)
              val locale = Locale.getDefault()
              // The skeleton asks for weekday, abbreviated month and day of month, and
              // getBestDateTimePattern orders them for the default locale.
              val formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "EEEMMMd"), locale)
              parsedDate.format(formatter)
            } catch (e: Exception) {
              null
            }
          } else {
            null
          }
        val selectedDate = dateLabel ?: stringResource(R.string.action_start_screening)
        val listState = rememberLazyListState()
        // Jump back to the top whenever another day is shown.
        LaunchedEffect(response?.date) {
          listState.scrollToItem(0)
        }
        Column(modifier = Modifier.fillMaxSize()) {
          if (error != null) {
            ErrorBanner(message = error)
          }
          // Refreshing shows only while loading with a response already present, the case the
          // spinner branch above does not take.
          PullToRefreshBox(
            isRefreshing = isLoading && response != null,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize(),
          ) {
            ScheduleContent(listState, selectedDate, onBookingClick, bookings, availability, slotContent)
          }
        }
      }
    }
  }

  @Composable
  fun renderFilterBar(
    label: String,
    hours: List<Int>,
    slots: List<HourSlot>,
    entries: ArrayList<Int>,
    slotContent: ComposeSlotLambda2,
  ) {
    // Hours are counted, not slots: an hour with several available slots counts once, and one hour
    // can count toward both totals.
    val availableHours = hours.count { hour -> slots.any { slot -> slot.hour == hour && slot.available } }
    val bookedHours = hours.count { hour -> slots.any { slot -> slot.hour == hour && slot.booked } }
    ContentCard(modifier = Modifier.fillMaxWidth()) {
      PeriodSection(entries, availableHours, bookedHours, label, hours, slots, slotContent)
    }
  }

  @Composable
  fun renderSummary(available: Int, booked: Int) {
    val colorScheme = MaterialTheme.colorScheme
    val (containerColor, contentColor, label) =
      when {
        // Branch order matters. Available 0 shows the details label even when booked is 0.
        // Available 4 with booked 4 shows the selected label with both counts, available 4 with
        // booked 0 shows the exported label, and available 4 with booked 2 shows the selected
        // label again.
        available == 0 -> {
          Triple(colorScheme.surfaceVariant, colorScheme.onSurfaceVariant, stringResource(R.string.action_view_details))
        }
        booked == available -> {
          Triple(colorScheme.primary.copy(alpha = 0.18f), colorScheme.primary, stringResource(R.string.items_selected, booked, available))
        }
        booked == 0 -> {
          Triple(colorScheme.primary.copy(alpha = 0.18f), colorScheme.primary, stringResource(R.string.items_exported, available))
        }
        else -> {
          Triple(colorScheme.primary.copy(alpha = 0.18f), colorScheme.primary, stringResource(R.string.items_selected, booked, available))
        }
      }
    // A 999.dp corner radius is larger than half of the pill's height, so both ends are fully
    // rounded.
    Surface(
      shape = RoundedCornerShape(999.dp),
      color = containerColor,
      contentColor = contentColor,
    ) {
      Text(text = label)
    }
  }

  @Composable
  fun renderEntry(booking: ScheduleBooking, onClick: () -> Unit) {
    Row(
      modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
      horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Surface(
        modifier = Modifier.padding(vertical = 2.dp),
        shape = RoundedCornerShape(3.dp),
        color = MaterialTheme.colorScheme.primary,
        content = ScheduleSingletons.marker,
      )
      Column(modifier = Modifier.weight(1f)) {
        val start = formatTime(booking.startAt)
        val end = formatTime(booking.endAt)
        // Shows "start – end" only when both times parse. With only the start it shows the start
        // alone, and with no start it shows an empty string, even if the end parsed.
        val timeRange = if (start != null && end != null) "$start \u2013 $end" else start ?: ""
        Text(
          text = timeRange,
          color = MaterialTheme.colorScheme.primary,
          fontWeight = c1.y_2.s,
          style = MaterialTheme.typography.labelMedium,
        )
        Text(
          text = booking.taskCategory ?: "\u2014",
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodyMedium,
        )
        // Null or blank requester names are dropped, so no empty third line is drawn.
        val requesterName = booking.requesterName?.takeIf { !it.isBlank() }
        if (requesterName != null) {
          Text(
            text = requesterName,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
          )
        }
      }
    }
  }

  /**
   * Returns null for null, blank or unparseable input, and only DateTimeParseException is caught.
   * The input must carry a UTC offset for OffsetDateTime.parse to accept it. The instant is moved
   * to the system zone and formatted with the "jmm" skeleton, which uses the locale's preferred
   * 12- or 24-hour form with two-digit minutes.
   */
  fun formatTime(isoDatetime: String?): String? {
    return if ((isoDatetime == null) || isoDatetime.isBlank()) {
      null
    } else {
      try {
        val instant = OffsetDateTime.parse(isoDatetime).atZoneSameInstant(ZoneId.systemDefault())
        val locale = Locale.getDefault()
        DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "jmm"), locale).format(instant)
      } catch (e: DateTimeParseException) {
        null
      }
    }
  }
}
