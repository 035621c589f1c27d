/*
 * Builds each form field's starting MutableState from the expense being edited, or from defaults
 * when the expense is null.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.Expense
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Initial form values: taken from the edited expense, or defaults for a new one.
fun amountState(expense: Expense?): MutableState<String> =
    mutableStateOf(if (expense != null) String.format("%.2f", expense.amount) else "")

fun currencyState(expense: Expense?): MutableState<String> =
    mutableStateOf(expense?.currency ?: "CAD")

/**
 * Keeps only the first 10 characters of a stored date, matching what parseIsoDate reads. A new
 * expense starts on today's date in the device's default zone.
 */
fun dateState(expense: Expense?): MutableState<String> =
    mutableStateOf(expense?.date?.take(10) ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE))

fun descriptionState(expense: Expense?): MutableState<String> =
    mutableStateOf(expense?.description ?: "")

/**
 * New expenses default to tax deductible.
 */
fun taxDeductibleState(expense: Expense?): MutableState<Boolean> =
    mutableStateOf(if (expense != null) expense.isTaxDeductible else true)
