/*
 * Renders the body of an agreement card as one of four states chosen from isAdded,
 * agreement.hasRequested and agreement.blockedByOwner, checked in that order. An existing request
 * shows either a read-only summary or an edit form, and checkedState switches between them. A new
 * request uses a message field and an hours field. When isAdded is false, only status text drawn
 * from task.status is shown. The edit form writes straight into the inputValue and
 * descriptionState holders, while the new-request form shows title and hint and reports edits
 * through onTitleChange and onHintChange. Every button here is disabled while enabled is true.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.model.TaskDetailDocument

/**
 * Composable content for an agreement card.
 */
class AgreementCardContent(
    val isAdded: Boolean,
    val agreement: TaskDetailDocument,
    val inputValue: MutableState<String>,
    val descriptionState: MutableState<String>,
    val enabled: Boolean,
    val checkedState: MutableState<Boolean>,
    val onEdit: () -> Unit,
    val title: String,
    val onTitleChange: (String) -> Unit,
    val hint: String,
    val onHintChange: (String) -> Unit,
    val onDelete: () -> Unit,
    val onConfirm: (String, String) -> Unit,
) {
    @Composable
    fun CardContent(cardScope: ColumnScope) {
        val modifier = Modifier.padding(16.dp)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val request = agreement.myRequest
            val task = agreement.task
            // A request already made takes precedence: if hasRequested and blockedByOwner are both
            // true, only this branch renders and the blocked message is never shown.
            if (isAdded && agreement.hasRequested) {
                val style = MaterialTheme.typography.titleMedium
                Text(stringResource(R.string.msg_already_requested), style = style)
                val comp = task.comp
                // The edit form needs both an existing request and checkedState set. The Edit
                // button below sets checkedState to true, and Save or Cancel set it back to false.
                // If request is null, the summary branch renders even when checkedState is true.
                if (request != null && checkedState.value) {
                    // A missing comp or mode falls back to "fixed" before it is tested with
                    // isValidFormat.
                    val compType = comp?.mode ?: "fixed"
                    // The hours field and the amount check in canSave both use the same
                    // isValidFormat test, so the check applies only when the field is visible.
                    if (isValidFormat(compType)) {
                        val inputVal = inputValue.value
                        OutlinedTextField(
                            value = inputVal,
                            onValueChange = { inputValue.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text(stringResource(R.string.label_hours)) },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Decimal,
                                imeAction = ImeAction.Done
                            ),
                            singleLine = true
                        )
                    }
                    OutlinedTextField(
                        value = descriptionState.value,
                        onValueChange = { descriptionState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.label_message)) },
                        minLines = 2
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // When the amount field is shown, it must hold a positive number before saving
                        val canSave = if (!enabled) {
                            // Worked example with enabled false and the field shown: "2.5" parses
                            // to 2.5, which is greater than 0, so Save is on. An empty string or
                            // "abc" parses to null, which becomes 0.0, so Save is off. "0" and
                            // "-1" also keep it off.
                            if (isValidFormat(compType)) {
                                (inputValue.value.toDoubleOrNull() ?: 0.0) > 0.0
                            } else {
                                // With no hours field there is nothing to validate, so Save is
                                // allowed even if inputValue holds leftover text.
                                true
                            }
                        } else {
                            // While enabled is true, Save stays off whatever has been typed.
                            false
                        }
                        // onConfirm gets the raw, unparsed strings. checkedState is cleared right
                        // after the call, so the card returns to the summary view without waiting
                        // for any result.
                        Button(
                            onClick = {
                                onConfirm(inputValue.value, descriptionState.value)
                                checkedState.value = false
                            },
                            modifier = Modifier.weight(1f),
                            enabled = canSave
                        ) {
                            Text(stringResource(R.string.action_save))
                        }
                        // Cancel only closes the form and leaves inputValue and descriptionState
                        // as typed, so reopening the form shows the same text again.
                        OutlinedButton(
                            onClick = { checkedState.value = false },
                            modifier = Modifier.weight(1f),
                            enabled = !enabled
                        ) {
                            Text(stringResource(R.string.action_cancel))
                        }
                    }
                } else {
                    // This branch is reached when checkedState is false or request is null, so
                    // every read here goes through request?. and each line is skipped when its
                    // value is missing.
                    val price = request?.amount
                    if (price != null) {
                        // The currency is the first non-null value in this chain. For example, if
                        // the request has no currency and comp.rate is null but comp.currency is
                        // "USD", the result is "USD". If every value is null, the result is "CAD".
                        val currency = request?.currency ?: comp?.rate?.currency ?: comp?.currency ?: "CAD"
                        val typo = MaterialTheme.typography.bodyMedium
                        val formattedPrice = formatMoney(currency, price)
                        Text(stringResource(R.string.msg_offered_price, formattedPrice), style = typo)
                    }
                    val message = request?.message
                    // A message made only of whitespace is skipped; any other message is shown
                    // wrapped in double quotes.
                    if (message != null && !message.isBlank()) {
                        val typo = MaterialTheme.typography.bodySmall
                        val msgText = "\"" + message + "\""
                        Text(msgText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = typo)
                    }
                    val typo = MaterialTheme.typography.bodyMedium
                    // This confirmation text is shown even when request is null.
                    Text(
                        stringResource(R.string.msg_application_submitted),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = typo
                    )
                    // The Edit button appears only when the request has a non-null status. It does
                    // not call back out; it just opens the edit form above by setting
                    // checkedState.
                    val status = request?.status
                    if (status != null) {
                        Button(
                            onClick = { checkedState.value = true },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !enabled
                        ) {
                            Text(stringResource(R.string.action_edit))
                        }
                    }
                    // The Withdraw button invokes onEdit and is shown whether or not a request is
                    // present.
                    OutlinedButton(
                        onClick = onEdit,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !enabled
                    ) {
                        Text(stringResource(R.string.action_withdraw))
                    }
                }
            } else if (isAdded && agreement.blockedByOwner) {
                // Reached only when isAdded is true, hasRequested is false and blockedByOwner is
                // true; it shows text and no controls.
                val style = MaterialTheme.typography.titleMedium
                Text(stringResource(R.string.requests_unavailable), style = style)
                val typo = MaterialTheme.typography.bodyMedium
                Text(
                    stringResource(R.string.err_owner_settings_not_request),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = typo
                )
            } else if (isAdded) {
                val typo = MaterialTheme.typography.titleMedium
                Text(stringResource(R.string.title_interest_request), style = typo)
                // This field is controlled from outside: it shows title, and typed text appears
                // only after the caller feeds onTitleChange's value back in as a new title.
                OutlinedTextField(
                    value = title,
                    onValueChange = onTitleChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.label_message)) },
                    placeholder = { Text(stringResource(R.string.hint_message)) },
                    minLines = 3
                )
                // The same "fixed" fallback as in the edit branch decides whether the hours field,
                // bound to hint and onHintChange, is shown.
                val compType = task.comp?.mode ?: "fixed"
                if (isValidFormat(compType)) {
                    OutlinedTextField(
                        value = hint,
                        onValueChange = onHintChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.label_hours)) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Done
                        ),
                        singleLine = true
                    )
                }
                // The send button invokes onDelete. Unlike Save in the edit form, it does not
                // check title or hint here; it depends only on enabled.
                Button(
                    onClick = onDelete,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !enabled
                ) {
                    Text(stringResource(R.string.action_send_request))
                }
            } else {
                val status = task.status
                // The helper check comes first so the current helper sees their own message rather
                // than the general in-progress one. If agreement.agreement is null, the left side
                // is null and matches only when currentUserId is null too.
                if (status == "in_progress" && agreement.agreement?.helperId == agreement.currentUserId) {
                    val typo = MaterialTheme.typography.titleMedium
                    Text(stringResource(R.string.not_found_chat), style = typo)
                    val typo2 = MaterialTheme.typography.bodyMedium
                    Text(
                        stringResource(R.string.your_work_started),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = typo2
                    )
                } else if (status == "in_progress") {
                    val typo = MaterialTheme.typography.titleMedium
                    Text(stringResource(R.string.pending_work_started), style = typo)
                    val typo2 = MaterialTheme.typography.bodyMedium
                    Text(
                        stringResource(R.string.this_task_in_progress),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = typo2
                    )
                } else {
                    // Any status other than "in_progress", including a null status, falls through
                    // to the unavailable text.
                    val typo = MaterialTheme.typography.bodyMedium
                    Text(stringResource(R.string.requests_unavailable), style = typo)
                }
            }
        }
    }
}
