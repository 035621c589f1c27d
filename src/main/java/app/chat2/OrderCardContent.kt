/*
 * Builds two Compose card bodies from an AgreementDocument, each returned as a ColumnScope lambda
 * for the caller's card to run. agreementCardContent shows a one-line title, an optional status
 * chip and the counterparty's name. orderCardContent shows a title with a status label, then
 * schedule, location, a time slot summary and the price. Most absent fields drop their line. The
 * titles fall back to a dash or a string resource instead.
 */
package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.format.formatPrice
import app.format.formatTime
import app.model.AgreementDocument
import app.theme.Dimens
import app.ui.common.statusColor
import app.ui.components.StatusChip
import app.util.formatDateTime
import java.util.Locale

/** Card body with the task title, the status chip and the other party's name. */
internal fun agreementCardContent(order: AgreementDocument): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(Dimens.cardPadding)) {
        // The title's weight(1f) takes the width left over, so the chip keeps its natural size at
        // the end and a long title is cut with an ellipsis.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null task or a null title both show the dash.
            Text(
                text = order.task?.title ?: "—",
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            // A null or blank status, such as "  ", shows no chip at all.
            order.status?.takeIf { it.isNotBlank() }?.let { status ->
                StatusChip(status)
            }
        }
        val party = order.counterparty
        // The username is used only when name is null. A name of "" still wins and is then hidden
        // by the blank check below.
        val partyName = party?.name ?: party?.username
        if (!partyName.isNullOrBlank()) {
            Text(
                text = partyName,
                modifier = Modifier.padding(top = Dimens.spacingTiny),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/** Card body with title, status, schedule, location, time slots and price. */
internal fun orderCardContent(order: AgreementDocument): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // The title's weight pushes the unweighted status label to the row's end.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = order.title ?: stringResource(R.string.order_no_title),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium
            )
            val status = order.status
            // The color is picked from the raw status code, including codes the label mapping
            // below does not know.
            val color = statusColor(status)
            // Four codes map to string resources. A null status gives an empty label. Locale.ROOT
            // keeps the capitalisation the same on every device locale.
            val label = when (status) {
                "completion_payment_pending" -> stringResource(R.string.order_status_completion_payment_pending)
                "in_progress" -> stringResource(R.string.order_status_in_progress)
                "scheduled" -> stringResource(R.string.order_status_scheduled)
                "pending_payment" -> stringResource(R.string.order_status_pending_payment)
                // Unknown statuses are shown as "Some status" built from "some_status"
                else -> status?.replace("_", " ")?.replaceFirstChar { it.uppercase(Locale.ROOT) } ?: ""
            }
            Text(
                text = label,
                color = color,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // The schedule line appears only when the formatted text is non-blank.
        val schedule = formatDateTime(order.scheduledAt)
        if (schedule.isNotBlank()) {
            Text(
                text = schedule,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Any non-null location is shown as given, even an empty one.
        order.location?.let { location ->
            Text(
                text = location,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // With selected slots, the earliest one's time range is shown, or else a count of chosen
        // slots. With none selected, the offered count is shown. With no slots, nothing is shown.
        order.timeSlots?.let { timeSlots ->
            val selectedCount = timeSlots.selectedIds.size
            val slotCount = timeSlots.slots.size
            if (selectedCount > 0) {
                // Earliest of the selected slots that has a start
                val earliest = timeSlots.slots
                    .filter { it.id in timeSlots.selectedIds && it.start != null }
                    .minByOrNull { it.start ?: "" }
                val start = earliest?.start
                val end = earliest?.end
                // This falls back to the count when the selected ids match no slot with a start,
                // or when that slot has no end. For example, 2 selected and an earliest slot
                // without an end gives the chosen text with 2.
                if (start != null && end != null) {
                    Text(
                        text = stringResource(R.string.order_date_range, formatTime(start), formatTime(end)),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    Text(
                        text = stringResource(R.string.time_slots_chosen, selectedCount),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            } else if (slotCount > 0) {
                // This is reached only when nothing is selected but at least one slot exists.
                Text(
                    text = stringResource(R.string.time_slots_offered, slotCount),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The price line is always rendered, even for a null price. Only the amount is passed, and
        // the other two arguments are null.
        Text(
            text = formatPrice(order.price?.amount, null, null),
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
