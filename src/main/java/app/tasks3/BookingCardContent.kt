/*
 * Renders one agreement's booking card as a Compose column. Which sections appear depends on the
 * agreement status, the viewer's role flags isOwner and isPayer, and isReadOnly. The card makes no
 * decisions beyond layout: every action goes out through a callback, most of them keyed by
 * orderId. The caller owns noteState, contactState and selectedIds, which the card reads and
 * writes in place, so edits are visible to the caller at once. Sections stack in a fixed order:
 * header, terms and labels, slot and contact forms, owner editing, feedback, status-specific
 * actions, extensions, cancel, and a More link.
 */
package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.model.AgreementDocument
import app.model.AgreementScheduleSlot
import app.model.LiveLocationEnvelope
import app.model.TaskDetailDocument
import app.ui.cards.LiveShareCard
import app.ui.common.AgreementFeedbackSection
import app.ui.common.LabeledValue
import app.ui.common.StatusBadge

/**
 * Holds every input as a val so the card can be built once and then invoked inside a ColumnScope.
 * isReadOnly disables nearly every button, field action and checkbox, while canEdit also gates
 * Confirm. Slots in participants whose id is null are skipped in every list below. The three
 * MutableState fields are read at click time, so callbacks always receive the latest text or
 * selection, not what was shown when the lambda was built.
 */
class BookingCardContent(
    val agreement: AgreementDocument,
    val task: TaskDetailDocument,
    val quantity: Int,
    val isOwner: Boolean,
    val isPayer: Boolean,
    val participants: List<AgreementScheduleSlot>,
    val noteState: MutableState<String>,
    val contactState: MutableState<String>,
    val isReadOnly: Boolean,
    val canEdit: Boolean,
    val onConfirm: (String, String, String) -> Unit,
    val orderId: String,
    val onRemove: (String, List<String>) -> Unit,
    val selectedIds: MutableState<List<String>>,
    val note: String?,
    val title: String,
    val onTitleChange: (String) -> Unit,
    val onEditClick: (String) -> Unit,
    val onCancelClick: (String) -> Unit,
    val header: String,
    val onRateClick: (String, Int) -> Unit,
    val onPayClick: (String) -> Unit,
    val onShareClick: (String) -> Unit,
    val onPayNow: () -> Unit,
    val onRetry: (String) -> Unit,
    val onViewReceipt: () -> Unit,
    val onReviewSelect: (String, Boolean) -> Unit,
    val liveShare: LiveLocationEnvelope?,
    val onTipChange: (String, Int, Double, String) -> Unit,
    val onDismiss: (String) -> Unit,
    val onMoreAction: (() -> Unit)?,
    val onItemClick: (String, String) -> Unit,
    val onHelperDismiss: (String, String) -> Unit,
    val onHelperDecline: (String, String) -> Unit
) {
    /**
     * Lets a caller write content(this) inside a ColumnScope; it just forwards the scope to
     * renderCard.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        renderCard(scope)
    }

    /**
     * Places all sections in one Column with 16dp padding and 10dp gaps, so any section added here
     * gets that spacing without its own modifiers.
     */
    @Composable
    fun renderCard(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // SpaceBetween pushes the title text to the left edge and the status badge to the
            // right edge of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = stringResource(2131889136), style = MaterialTheme.typography.titleMedium)
                StatusBadge(agreement.status)
            }

            // The terms line appears only when an offer exists; the budget bounds are passed as
            // nullable values, so formatTerms receives null for both when the offer has no budget.
            val offer = agreement.terms?.offer
            if (offer != null) {
                val budget = offer.budget
                Text(
                    text = formatTerms(
                        offer.type,
                        offer.amount,
                        budget?.min,
                        budget?.max,
                        offer.currency,
                        offer.hours,
                        offer.days,
                        offer.rateType,
                        offer.notes
                    ),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // The payment row is skipped when either the payment or its status is null; the raw
            // status is passed through formatLabel before display.
            val paymentStatus = agreement.payment?.status
            if (paymentStatus != null) {
                LabeledValue(stringResource(2131889355), formatLabel(paymentStatus))
            }

            // The hours value is passed as the format argument of a string resource, so the unit
            // wording comes from resources, not from this code.
            val hours = task.listing.time?.estimatedHours
            if (hours != null) {
                LabeledValue(stringResource(2131889234), stringResource(2131889232, hours))
            }

            // Zero or negative quantities hide the row entirely rather than showing 0.
            if (quantity > 0) {
                LabeledValue(stringResource(2131889416), quantity.toString())
            }

            // Owner-payer section. Each slot with an id shows its dates, plus either a selected
            // marker or an Add button. Add reports the slot through onItemClick and never touches
            // selectedIds here, so the marker only appears once the caller updates that state.
            // Unlike the non-owner list, this heading renders even when participants is empty.
            if (isOwner && isPayer) {
                Text(text = stringResource(2131889410), style = MaterialTheme.typography.titleSmall)
                for (slot in participants) {
                    val stableId = slot.id
                    if (stableId != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.weight(1f)
                            ) {
                                // Blank formatted endpoints are dropped before joining. If
                                // formatDate gives "A" and "B" the text is "A – B"; if the end is
                                // blank it is just "A"; if both are blank the text is empty.
                                val dates = listOf(formatDate(slot.startAt), formatDate(slot.endAt))
                                    .filter { !it.isBlank() }
                                    .joinToString(" \u2013 ")
                                Text(text = dates, style = MaterialTheme.typography.bodyMedium)
                                // Membership in the caller-owned selection decides the marker, so
                                // it changes whenever selectedIds is replaced.
                                if (selectedIds.value.contains(stableId)) {
                                    Text(
                                        text = stringResource(2131889416),
                                        color = MaterialTheme.colorScheme.primary,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                            // This is the exact negation of the marker condition, so each slot
                            // shows either the marker or the Add button, never both.
                            if (!selectedIds.value.contains(stableId)) {
                                TextButton(
                                    onClick = { onItemClick(orderId, stableId) },
                                    enabled = !isReadOnly
                                ) {
                                    Text("Add")
                                }
                            }
                        }
                    }
                }
                // Typing writes straight into caller-owned noteState. The non-owner form below
                // uses the same state, but the isOwner conditions keep the two forms from
                // appearing together.
                OutlinedTextField(
                    value = noteState.value,
                    onValueChange = { noteState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Note") },
                    placeholder = { Text("Add a note") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = contactState.value,
                    onValueChange = { contactState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Contact") },
                    placeholder = { Text("How to reach you") },
                    singleLine = true
                )
                // Sends the note and contact text as they are at click time; both !isReadOnly and
                // canEdit must hold for the button to be enabled.
                OutlinedButton(
                    onClick = { onConfirm(orderId, noteState.value, contactState.value) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isReadOnly && canEdit
                ) {
                    Text("Confirm")
                }
            }

            // Non-owner payers with at least one slot get a checkbox list that edits selectedIds
            // directly, followed by a Remove action for the checked slots.
            if (!isOwner && isPayer && !participants.isEmpty()) {
                Text(text = stringResource(2131889410), style = MaterialTheme.typography.titleSmall)
                for (slot in participants) {
                    val stableId = slot.id
                    if (stableId != null) {
                        val checked = selectedIds.value.contains(stableId)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The checked state is derived from selectedIds on each composition,
                            // so the box only appears ticked once the new list has been stored.
                            Checkbox(
                                checked = checked,
                                onCheckedChange = { isChecked ->
                                    selectedIds.value = if (isChecked) {
                                        // Builds a new list rather than mutating the old one;
                                        // assigning a new value is what makes the MutableState
                                        // trigger recomposition. The box is unchecked whenever
                                        // this runs, so the id is not already in the list.
                                        selectedIds.value + stableId
                                    } else {
                                        // Removes the id from a copy of the list, which again
                                        // replaces the state value.
                                        selectedIds.value - stableId
                                    }
                                },
                                enabled = !isReadOnly
                            )
                            Column(
                                modifier = Modifier.weight(1f)
                            ) {
                                val dates = listOf(formatDate(slot.startAt), formatDate(slot.endAt))
                                    .filter { !it.isBlank() }
                                    .joinToString(" \u2013 ")
                                Text(text = dates, style = MaterialTheme.typography.bodyMedium)
                                // A blank slot note is treated the same as a missing one and
                                // produces no line.
                                val slotNote = slot.note?.takeIf { !it.isBlank() }
                                if (slotNote != null) {
                                    Text(
                                        text = slotNote,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        }
                    }
                }
                // Passes the current selection at click time; the button stays disabled while
                // nothing is checked.
                Button(
                    onClick = { onRemove(orderId, selectedIds.value) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isReadOnly && !selectedIds.value.isEmpty()
                ) {
                    Text("Remove")
                }
            }

            // A second non-owner payer block with note, contact and Confirm. It appears even when
            // there are no slots, and it shares noteState and contactState with the owner form.
            if (!isOwner && isPayer) {
                Text(text = stringResource(2131889377), style = MaterialTheme.typography.titleSmall)
                OutlinedTextField(
                    value = noteState.value,
                    onValueChange = { noteState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Note") },
                    placeholder = { Text("Add a note") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = contactState.value,
                    onValueChange = { contactState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Contact") },
                    placeholder = { Text("How to reach you") },
                    singleLine = true
                )
                OutlinedButton(
                    onClick = { onConfirm(orderId, noteState.value, contactState.value) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isReadOnly && canEdit
                ) {
                    Text("Confirm")
                }
            }

            // The same non-blank note check also decides the Save/Update label and whether the
            // owner's Cancel button appears below.
            if (note != null && !note.isBlank()) {
                LabeledValue(stringResource(2131889134), note)
            }

            // Blank instructions are treated as absent, so no empty row is shown.
            val instructions = agreement.terms?.instructions?.takeIf { !it.isBlank() }
            if (instructions != null) {
                LabeledValue(stringResource(2131889344), instructions)
            }

            // hasPendingRequest is nullable, and only a true value counts; null behaves like false
            // here and in the Cancel condition near the end.
            val pendingRequest = agreement.hasPendingRequest
            if (isOwner && pendingRequest == true) {
                Text(
                    text = stringResource(2131889112),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Owner editing is offered only while the status is scheduled or in_progress. The
            // title field is controlled by the caller: its text comes from title and each
            // keystroke goes to onTitleChange, so it only changes when the caller passes an
            // updated title back.
            if (isOwner && listOf("scheduled", "in_progress").contains(agreement.status)) {
                OutlinedTextField(
                    value = title,
                    onValueChange = onTitleChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Title") }
                )
                Button(
                    onClick = { onEditClick(orderId) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isReadOnly
                ) {
                    // Shows "Save" when there is no note yet and "Update" once a non-blank note
                    // exists.
                    Text(if (note.isNullOrBlank()) "Save" else "Update")
                }
                // Cancel is offered only when there is an existing note, matching the "Update"
                // label case.
                if (note != null && !note.isBlank()) {
                    OutlinedButton(
                        onClick = { onCancelClick(orderId) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isReadOnly
                    ) {
                        Text("Cancel")
                    }
                }
            }

            // The rating callback is wrapped so the section only supplies the value and orderId is
            // added here. The pay and share callbacks are passed through unchanged.
            AgreementFeedbackSection(
                agreement,
                isOwner,
                isReadOnly,
                header,
                { value -> onRateClick(orderId, value) },
                onPayClick,
                onShareClick
            )

            // Pay now is shown to owners and non-owners alike; only status and isReadOnly gate it.
            if (listOf("scheduled", "in_progress").contains(agreement.status)) {
                OutlinedButton(
                    onClick = onPayNow,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isReadOnly
                ) {
                    Text("Pay now")
                }
            }

            // Adds status-specific messages and buttons. A status not listed here adds nothing,
            // but the sections after this block still apply.
            when (agreement.status) {
                "completion_payment_pending" -> {
                    if (!isOwner) {
                        Text(
                            text = stringResource(2131886131),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                "completed" -> {
                    // The completed message depends only on whether task.myReview is present, not
                    // on the viewer's role.
                    val message = if (task.myReview == null) {
                        stringResource(2131889137)
                    } else {
                        stringResource(2131889138)
                    }
                    Text(text = message, style = MaterialTheme.typography.bodyMedium)
                }
                "in_progress" -> {
                    // The local copy allows smart casts. The location is shown only when sharing
                    // is available and both coordinates are present. If sharing is available but a
                    // coordinate is missing, nothing is shown.
                    val share = liveShare
                    if (share != null && share.available && share.latitude != null && share.longitude != null) {
                        LiveShareCard(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                            Text("${share.latitude}, ${share.longitude}")
                        }
                    } else if (share != null && !share.available) {
                        // The reason picks the message; any other reason, including null, falls
                        // back to the last resource.
                        val message = when (share.reason) {
                            "sharing_disabled" -> stringResource(2131889419)
                            "stale" -> stringResource(2131889299)
                            else -> stringResource(2131889300)
                        }
                        Text(
                            text = message,
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The owner may get Retry, subject to the rate type, while a non-owner always
                    // gets View receipt.
                    if (isOwner) {
                        // Hourly agreements are billed by time, so no retry button here
                        if (agreement.terms?.offer?.rateType != "hourly") {
                            Button(
                                onClick = { onRetry(orderId) },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !isReadOnly
                            ) {
                                Text("Retry")
                            }
                        }
                    } else {
                        Button(
                            onClick = onViewReceipt,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !isReadOnly
                        ) {
                            Text("View receipt")
                        }
                    }
                    // Passes isOwner so the review handler knows which side is reviewing.
                    OutlinedButton(
                        onClick = { onReviewSelect(orderId, isOwner) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isReadOnly
                    ) {
                        Text("Review")
                    }
                }
                "scheduled" -> {
                    // Gives the same owner and non-owner buttons as in_progress, without the live
                    // location; non-owners also see a message when there is no note.
                    if (isOwner) {
                        if (agreement.terms?.offer?.rateType != "hourly") {
                            Button(
                                onClick = { onRetry(orderId) },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !isReadOnly
                            ) {
                                Text("Retry")
                            }
                        }
                    } else {
                        // This message appears only when the note is null or blank.
                        if (note == null || note.isBlank()) {
                            Text(
                                text = stringResource(2131889462),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Button(
                            onClick = onViewReceipt,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !isReadOnly
                        ) {
                            Text("View receipt")
                        }
                    }
                    OutlinedButton(
                        onClick = { onReviewSelect(orderId, isOwner) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isReadOnly
                    ) {
                        Text("Review")
                    }
                }
                "pending_payment" -> {
                    // Owners see nothing for pending_payment; only the other party gets the
                    // message.
                    if (!isOwner) {
                        Text(
                            text = stringResource(2131889463),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                else -> {}
            }

            // The extension block needs both supportsExtensions to accept the offer type and an
            // active status of scheduled or in_progress.
            val offerType = agreement.terms?.offer?.type
            if (supportsExtensions(offerType) && listOf("scheduled", "in_progress").contains(agreement.status)) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                Text(text = stringResource(2131889248), style = MaterialTheme.typography.titleSmall)
                // A missing or blank currency falls back to "CAD" for every amount in this block.
                val currency = agreement.terms?.offer?.currency?.takeIf { !it.isBlank() } ?: "CAD"
                val extensions = agreement.extensions
                if (!extensions.isEmpty()) {
                    // The list is reversed, so the last entry in agreement.extensions is drawn
                    // first.
                    for (extension in extensions.reversed()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Missing minutes or amount are shown as zero. For example, minutes
                            // null and amount 12.5 gives "+0 min, +" followed by formatMoney of
                            // the currency and 12.5.
                            val minutes = extension.minutes ?: 0
                            val amount = extension.amount
                            Text(
                                text = "+$minutes min, +" + formatMoney(currency, amount ?: 0.0),
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = formatLabel(extension.status),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        // The id is copied to a local val so the button lambdas capture a non-null
                        // value after the check below.
                        val extensionId = extension.id
                        // The helper answers a pending extension request
                        if (!isOwner && extension.status == "pending_helper" && extensionId != null) {
                            // Accept calls onHelperDismiss and Decline calls onHelperDecline; both
                            // receive orderId and this extension's id.
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                Button(
                                    onClick = { onHelperDismiss(orderId, extensionId) },
                                    enabled = !isReadOnly
                                ) {
                                    Text("Accept")
                                }
                                OutlinedButton(
                                    onClick = { onHelperDecline(orderId, extensionId) },
                                    enabled = !isReadOnly
                                ) {
                                    Text("Decline")
                                }
                            }
                        }
                    }
                }
                // Owner-only request form. The draft text and the sent flag are kept in
                // rememberSaveable state, so they survive recreation of the screen rather than
                // living in caller state.
                if (isOwner) {
                    var minutesText by rememberSaveable { mutableStateOf("") }
                    var amountText by rememberSaveable { mutableStateOf("") }
                    var reasonText by rememberSaveable { mutableStateOf("") }
                    var requestSent by rememberSaveable { mutableStateOf(false) }
                    // Read during composition because stringResource cannot be called inside the
                    // effect body.
                    val sentMessage = stringResource(2131889115)
                    // The effect restarts whenever requestSent, isReadOnly or header changes. It
                    // clears the drafts only after a request was sent, while the card is editable,
                    // and once the caller-supplied header equals that resource. Until then the
                    // drafts stay and requestSent stays true.
                    LaunchedEffect(requestSent, isReadOnly, header) {
                        if (requestSent && !isReadOnly && header == sentMessage) {
                            minutesText = ""
                            amountText = ""
                            reasonText = ""
                            requestSent = false
                        }
                    }
                    // For hourly offers the amount is not required, so a zero amount can still be
                    // valid.
                    val chargesAmount = agreement.terms?.offer?.rateType != "hourly"
                    // Unparsable or empty text counts as 0, which then fails the 15-minute
                    // minimum.
                    val minutes = minutesText.toIntOrNull() ?: 0
                    val amount = amountText.toDoubleOrNull() ?: 0.0
                    // For example, minutes "20" with an empty amount is invalid for a non-hourly
                    // offer (the amount is 0.0) but valid for an hourly one; minutes "10" is never
                    // valid.
                    val isValid = minutes >= 15 && (!chargesAmount || amount > 0.0)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(
                            value = minutesText,
                            onValueChange = { minutesText = it },
                            modifier = Modifier.weight(1f),
                            label = { Text("Minutes") },
                            supportingText = { Text("At least 15") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true
                        )
                        OutlinedTextField(
                            value = amountText,
                            onValueChange = { amountText = it },
                            modifier = Modifier.weight(1f),
                            label = { Text("Amount") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            singleLine = true
                        )
                    }
                    OutlinedTextField(
                        value = reasonText,
                        onValueChange = { reasonText = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Reason") },
                        singleLine = true
                    )
                    // isValid is checked again inside the click handler, so a click can only send
                    // a request that passed validation in the current composition.
                    Button(
                        onClick = {
                            if (isValid) {
                                onTipChange(orderId, minutes, amount, reasonText)
                                requestSent = true
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isReadOnly && isValid
                    ) {
                        Text("Request extension")
                    }
                }
            }

            // Cancel always appears for pending_payment and completion_payment_pending. For
            // scheduled it appears only when hasPendingRequest is not true; for example, true
            // hides it and null shows it.
            if (listOf("pending_payment", "scheduled", "completion_payment_pending").contains(agreement.status) &&
                (agreement.status != "scheduled" || pendingRequest != true)
            ) {
                OutlinedButton(
                    onClick = { onDismiss(orderId) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isReadOnly
                ) {
                    Text("Cancel")
                }
            }

            // More appears only when the task has more than one agreement and the caller supplied
            // onMoreAction. The local copy lets the nullable function be used as a non-null
            // onClick.
            if (task.agreements.size > 1) {
                val moreAction = onMoreAction
                if (moreAction != null) {
                    TextButton(
                        onClick = moreAction,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("More")
                    }
                }
            }
        }
    }
}
