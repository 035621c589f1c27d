/*
 * Draws the body of a schedule card in Compose. A header shows the title and a subtitle chosen
 * from the slot counts, with a summary beside it. Below that comes a row of equal-width hour
 * blocks, shaded by each hour's slot state. Then come the booking entries, and a click on an entry
 * reports that booking to onBookingClick.
 */
package app.chat2

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.HourSlot
import app.model.ScheduleBooking
import app.theme.Dimens
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun TimeSlotCardContent(
    bookings: List<ScheduleBooking>,
    totalSlots: Int,
    bookedSlots: Int,
    title: String,
    hours: List<Int>,
    slots: List<HourSlot>,
    onBookingClick: (ScheduleBooking, Boolean) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    Column(modifier = Modifier.padding(Dimens.cardPadding)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = typography.titleSmall,
                    fontWeight = FontWeight.ExtraBold
                )
                // Example: totalSlots 5 and bookedSlots 2 give leftSlots 3, which reaches the last
                // branch with the values 3 and 5.
                val leftSlots = totalSlots - bookedSlots
                val subtitle = when {
                    // Checked first, so with 0 total and 0 booked the fully-booked branch is never
                    // reached.
                    totalSlots == 0 -> stringResource(2131886193)
                    // Example: 1 total and 0 booked pick the singular string, and 4 total and 0
                    // booked pick the plural one.
                    bookedSlots == 0 -> if (totalSlots == 1) {
                        stringResource(2131886186, totalSlots)
                    } else {
                        stringResource(2131886185, totalSlots)
                    }
                    leftSlots == 0 -> if (totalSlots == 1) {
                        stringResource(2131886182, totalSlots)
                    } else {
                        stringResource(2131886183, totalSlots)
                    }
                    else -> stringResource(2131886192, leftSlots, totalSlots)
                }
                Text(
                    text = subtitle,
                    color = colors.onSurfaceVariant,
                    style = typography.bodySmall
                )
            }
            // Takes the same counts and sits to the right of the weighted title column.
            renderSummary(totalSlots, bookedSlots)
        }
        Spacer(modifier = Modifier.height(Dimens.spacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Draws one block per entry in hours, in that order, even when no slot exists for the
            // hour.
            for (hour in hours) {
                // With duplicate slots for one hour, the first one wins. With no slot, the block
                // gets the plain surfaceVariant colour.
                val slot = slots.firstOrNull { it.hour == hour }
                val isAvailable = slot != null && slot.available
                val isBooked = slot != null && slot.booked
                // Booked is checked first, so a slot that is both booked and available shows the
                // booked colour.
                val blockColor = when {
                    isBooked -> colors.primary.copy(alpha = 0.55f)
                    isAvailable -> colors.primary.copy(alpha = 0.18f)
                    else -> colors.surfaceVariant
                }
                val labelColor = when {
                    isBooked -> colors.onPrimary
                    isAvailable -> colors.onPrimaryContainer
                    else -> colors.onSurfaceVariant
                }
                // Equal weights split the row width evenly, so each extra hour narrows every
                // block. The minimum height keeps blocks at 26dp or taller.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 26.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(blockColor),
                    contentAlignment = Alignment.Center,
                ) {
                    // Hour label in the locale's preferred 12/24-hour form.
                    val time = LocalTime.of(hour, 0)
                    val locale = Locale.getDefault()
                    // The "j" skeleton gives the locale's own hour pattern; hour 15 becomes "3 PM"
                    // in a 12-hour locale. The formatter is rebuilt for each block on every
                    // recomposition.
                    val formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "j"), locale)
                    val label = time.format(formatter)
                    Text(text = label, style = typography.labelSmall, color = labelColor)
                }
            }
        }
        // The spacer and the list are skipped when there are no bookings, so the card ends at the
        // hour row.
        if (bookings.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.spacing))
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                for (booking in bookings) {
                    renderEntry(booking) {
                        // Every entry passes true as the second argument. The hour blocks above
                        // have no click handling.
                        onBookingClick(booking, true)
                    }
                }
            }
        }
    }
}
