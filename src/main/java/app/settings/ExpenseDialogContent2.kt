/*
 * Renders the expense form as a column of inputs, each reading and writing a MutableState that the
 * caller owns, so the caller keeps every value and decides when to validate or save. Typed text
 * goes straight into its state. Category, date and currency can only be set through chips, the
 * date picker and the dropdown. The date is held as a yyyy-MM-dd string: parseIsoDate turns it
 * into a LocalDate to flag the field and seed the picker, and the picked day is formatted back
 * into that string. errorState is only displayed here, never set.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

// Form body of the expense dialog.
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun ExpenseSheetContent(
    descriptionState: MutableState<String>,
    amountState: MutableState<String>,
    categoryState: MutableState<String>,
    dateState: MutableState<String>,
    showPicker: MutableState<Boolean>,
    currencyExpanded: MutableState<Boolean>,
    currencyState: MutableState<String>,
    currencies: List<String>,
    isTaxDeductibleState: MutableState<Boolean>,
    errorState: MutableState<String?>
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = descriptionState.value,
            onValueChange = { descriptionState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Description") }
        )
        // The amount stays raw text: the decimal keyboard only shapes input, so an empty or
        // non-numeric string can still reach amountState.
        OutlinedTextField(
            value = amountState.value,
            onValueChange = { amountState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Amount") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
        Text(text = stringResource(2131887010), style = MaterialTheme.typography.labelMedium)
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // There is one chip per entry in EXPENSE_CATEGORIES. A chip is selected only when its
            // text equals categoryState exactly, so a stored category outside the list shows no
            // selection. Tapping the selected chip sets the same value again rather than clearing
            // it.
            EXPENSE_CATEGORIES.forEach { option ->
                FilterChip(
                    selected = categoryState.value == option,
                    onClick = { categoryState.value = option },
                    label = { Text(option) }
                )
            }
        }
        // The field is read-only with an empty change handler, so the date changes only through
        // the picker. It is flagged as an error whenever the string fails parseIsoDate, for
        // example when it is empty.
        OutlinedTextField(
            value = dateState.value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text("Date") },
            trailingIcon = {
                IconButton(onClick = { showPicker.value = true }) {
                    Icon(Icons.Outlined.CalendarMonth, contentDescription = "Choose date")
                }
            },
            isError = parseIsoDate(dateState.value) == null,
            singleLine = true
        )
        if (showPicker.value) {
            // Because this remember call sits inside the if, the state is dropped when the dialog
            // closes and rebuilt from the current string on each opening. An unparseable date
            // leaves no day preselected. UTC midnight is used because the picker reports days as
            // UTC millis.
            val datePickerState = rememberDatePickerState(
                initialSelectedDateMillis = parseIsoDate(dateState.value)
                    ?.atStartOfDay(ZoneOffset.UTC)
                    ?.toInstant()
                    ?.toEpochMilli()
            )
            DatePickerDialog(
                onDismissRequest = { showPicker.value = false },
                confirmButton = {
                    Button(
                        onClick = {
                            val millis = datePickerState.selectedDateMillis
                            if (millis != null) {
                                // Converting back through UTC, the same zone used to seed the
                                // picker, keeps the chosen day from shifting by one in other time
                                // zones. With no selection the old date stays, and the dialog
                                // closes either way.
                                dateState.value = Instant
                                    .ofEpochMilli(millis)
                                    .atZone(ZoneOffset.UTC)
                                    .toLocalDate()
                                    .format(DateTimeFormatter.ISO_LOCAL_DATE)
                            }
                            showPicker.value = false
                        }
                    ) { Text("OK") }
                },
                dismissButton = {
                    TextButton(onClick = { showPicker.value = false }) { Text("Cancel") }
                }
            ) { DatePicker(state = datePickerState) }
        }
        // Expansion lives in caller state, so tapping the anchor field toggles it, and picking an
        // item or dismissing collapses it.
        ExposedDropdownMenuBox(
            expanded = currencyExpanded.value,
            onExpandedChange = { currencyExpanded.value = it }
        ) {
            // menuAnchor attaches the menu to this field. Being read-only, the field changes only
            // by picking from the menu.
            OutlinedTextField(
                value = currencyState.value,
                onValueChange = {},
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth(),
                readOnly = true,
                label = { Text("ISO currency") }
            )
            ExposedDropdownMenu(
                expanded = currencyExpanded.value,
                onDismissRequest = { currencyExpanded.value = false }
            ) {
                // Items follow the order of currencies. An empty list gives an empty menu, and
                // currencyState keeps its value.
                currencies.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            currencyState.value = option
                            currencyExpanded.value = false
                        }
                    )
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label all the remaining width, pushing the switch to the row's
            // end.
            Text(text = stringResource(2131887013), modifier = Modifier.weight(1f))
            Switch(
                checked = isTaxDeductibleState.value,
                onCheckedChange = { isTaxDeductibleState.value = it }
            )
        }
        errorState.value?.let { message ->
            Text(
                text = message,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * The value is trimmed and cut to at most 10 characters, so a timestamp in the form
 * yyyy-MM-ddTHH:mm:ss parses as its date part. Any other shape, including blank input, throws
 * inside runCatching and yields null.
 */
fun parseIsoDate(value: String): LocalDate? = runCatching {
    LocalDate.parse(value.trim().take(10), DateTimeFormatter.ISO_LOCAL_DATE)
}.getOrNull()
