/*
 * Draws one lazy-list item that holds a horizontally scrollable grid: a 44 dp column of 24 hour
 * labels, then a 64 dp column for each day with a header and 24 hour cells. Each cell takes its
 * colour from that day's availability slot for the hour and from the bookings in eventsByDay that
 * overlap it. Cells with bookings show a clickable box per booking that calls onEventClick;
 * blocked cells without bookings reach onDayClick through PopupPositionAction; the remaining cells
 * take a long press through dayCellContent and a click through onTaskToggle.
 */
package app.schedule

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.helpers.IndexedActionLambda
import app.model.ScheduleBooking
import app.model.ScheduleWeekDay

class ScheduleListItem(
    val weightScope: ScrollState,
    val items: List<ScheduleWeekDay>,
    val rowHeight: Float,
    val eventsByDay: Map<String, List<BookingSpan>>,
    val onDayClick: DateHandler,
    val dayCellContent: DayPickerAction,
    val onTaskToggle: DateHandler,
    val onEventClick: (ScheduleBooking) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // The horizontal offset lives in the passed ScrollState, so whoever owns that state owns
        // the scroll position.
        val scroll = Modifier.fillMaxWidth().horizontalScroll(weightScope)
        // The same 40 dp height sizes the label column's spacer and each day header, which keeps
        // the hour labels level with the hour cells.
        val headerHeight = 40f
        Row(modifier = scroll) {
            // Hour label column
            Column(modifier = Modifier.width(44.dp)) {
                Spacer(Modifier.height(headerHeight.dp))
                for (hour in 0 until 24) {
                    val label = formatHour(hour)
                    Box(
                        modifier = Modifier.height(rowHeight.dp).fillMaxWidth(),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        Text(
                            text = label,
                            modifier = Modifier.padding(top = 2.dp, end = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            // One column per day
            items.forEach { day ->
                val date = day.date
                val spans = eventsByDay[date] ?: emptyList()
                // For example, seven days make the row 44 + 7 × 64 = 492 dp wide.
                Column(modifier = Modifier.width(64.dp)) {
                    Column(
                        modifier = Modifier.height(headerHeight.dp).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(day.title, style = MaterialTheme.typography.labelSmall)
                        Text(day.date.takeLast(2), style = MaterialTheme.typography.labelMedium)
                    }
                    for (hour in 0 until 24) {
                        // With no slot for the hour, the cell is neither blocked nor available, so
                        // it gets the surfaceVariant colour and, without bookings, a click with
                        // hasEvent false.
                        val slot = day.availabilityHours.find { it.hour == hour }
                        val blockReason = slot?.blockReason
                        val isBooked = blockReason != null
                        // Bookings overlapping this hour, in minutes of the day
                        val hourSpans = spans.filter { it.startMin < (hour + 1) * 60 && it.endMin > hour * 60 }
                        // The filter above keeps a span that starts before the hour ends and ends
                        // after it starts: hour 9 covers minutes 540 to 600, so a span from 570 to
                        // 630 shows in hours 9 and 10, while one ending at 540 is skipped.
                        // hasEvent is true only for an existing, available, unblocked slot with no
                        // overlapping booking.
                        val hasEvent = slot != null && slot.available && !isBooked && hourSpans.isEmpty()
                        // A blocked slot takes the blocked colour even when it is also marked
                        // available.
                        val cellColor = when {
                            isBooked -> MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.35f)
                            hasEvent -> MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f)
                            else -> MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f)
                        }
                        var cell = Modifier
                            .height(rowHeight.dp)
                            .fillMaxWidth()
                            .background(cellColor)
                        // Cells that show a booking get no cell-level click handler; the booking
                        // box inside takes the click instead.
                        if (hourSpans.isEmpty()) {
                            cell = if (isBooked) {
                                // The block reason travels as the text argument, so onDayClick
                                // receives the date, the hour and the reason.
                                cell.clickable(onClick = PopupPositionAction(onDayClick, day, hour, blockReason))
                            } else {
                                // Inside this branch the cell is unblocked and has no bookings, so
                                // hasEvent here equals the slot's availability.
                                cell.combinedClickable(
                                    onLongClick = IndexedActionLambda(hour, 2, dayCellContent, day),
                                    onClick = ItemClickAction(onTaskToggle, day, hour, hasEvent)
                                )
                            }
                        }
                        Box(modifier = cell) {
                            // Every overlapping span fills the whole cell, so two bookings in one
                            // hour are drawn one over the other, and a booking longer than an hour
                            // repeats in each hour it covers.
                            hourSpans.forEach { span ->
                                val booking = span.booking
                                // A null or blank task title falls back to a string resource.
                                val task = booking.taskTitle?.takeIf { !it.isBlank() }
                                    ?: stringResource(2131888520)
                                // The description built from the task and the span's time label
                                // becomes the merged semantics description, so accessibility
                                // services read the box as one labelled element.
                                val description = stringResource(2131888509, task, span.timeLabel)
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(1.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.6f))
                                        .clickable { onEventClick(booking) }
                                        .semantics(mergeDescendants = true) { contentDescription = description },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = task,
                                        color = MaterialTheme.colorScheme.onPrimary,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }
                            // Marker for a blocked hour without bookings
                            if (isBooked && hourSpans.isEmpty()) {
                                // The 6 dp padding leaves a ring of the tinted cell visible around
                                // the marker.
                                Box(
                                    Modifier
                                        .fillMaxSize()
                                        .padding(6.dp)
                                        .clip(RoundedCornerShape(3.dp))
                                        .background(MaterialTheme.colorScheme.tertiary.copy(alpha = 0.55f))
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
