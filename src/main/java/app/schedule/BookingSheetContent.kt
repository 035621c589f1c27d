/*
 * Renders the booking sheet body as one column built from the captured states: a title and
 * formatted date, then one of three hour areas (a spinner while busy, error text with a retry
 * button, or the hour grid), then a range warning or summary, the amount and note fields, any
 * submit error and the submit button. The hour selection is recomputed from startSlot and endSlot
 * through BookingSheets on each pass. That selection drives the warning, the summary, the submit
 * gate and the SlotRangeLauncher the button receives. Handlers for the grid, retry and both text
 * fields are stored in the composer and rebuilt only when their captured state reports through
 * composer.g, while the launcher is built anew on each pass.
 */
package app.schedule

import Y.F3_2
import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import Y.x3_2

import androidx.compose.ui.Modifier

import app.api.ScheduleApi
import c0.X_2
import components.LoadingButtonContent
import n9.C_2
import schedule.BookingSheets
import state.StateAction
import state.StateSetter
import app.theme.Dimens
import app.ui.BookingLambda

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Content of the booking bottom sheet: date header, hour grid, amount and note fields and the submit button.
 */
class BookingSheetContent(
    val title: String?,
    val date: String,
    val onSelect: X_2<String?>,
    val startSlot: X_2<Int?>,
    val endSlot: X_2<Int?>,
    val bookedHours: X_2<List<Int>>,
    val busyHours: X_2<List<Int>>,
    val totalHours: Double?,
    val input: X_2<String>,
    val noteInput: X_2<String>,
    val isBusy: X_2<Boolean>,
    val errorText: X_2<String?>,
    val submitError: X_2<String?>,
    val unitLabel: String,
    val loadingState: X_2<Boolean>,
    val timeZone: String,
    val scope: C_2,
    val repository: ScheduleApi,
    val placeId: String,
    val onSlotAvailable: BookingLambda,
    val scheduleId: String,
    val showInfo: Boolean,
) : (F.B_2, c0.o_2, Int) -> Unit {
    /**
     * If (changed and 0x51) == 16 and composer.E() returns true, only composer.V() runs and
     * nothing below is emitted; otherwise every element is emitted in the fixed order written
     * here.
     */
    override fun invoke(sheetScope: F.B_2, composer: c0.o_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val companion = o0.o_2.b
            val modifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                o.x_2.r(
                    F.f_2.i(androidx.compose.foundation.layout.d_2.e(companion, 1.0f)),
                    o.x_2.l(composer),
                ),
                Dimens.spacingXl,
                Dimens.spacingMd,
            )
            val date = this.date

            // Column holding the sheet content
            val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = o0.a_2.d(modifier, composer)
            val constructor = N0.j_2.b
            if (composer.a !is c0.c_2<*>) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, measurePolicy)
            c0.b_2.D(composer, N0.j_2.e, localMap)
            val setCompositeKeyHash = N0.j_2.g
            if (composer.O || composer.O() != compositeKeyHash) {
                i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materializedModifier)

            composer.b0(1476264485)
            val titleValue = this.title
            // A null title falls back to a string resource, and the chosen text then becomes the
            // single format argument of a second resource that is shown as the header.
            val titleText = titleValue ?: Q5.b_2.R(2131887294, composer)
            composer.p(false)
            F5_2.b(
                Q5.b_2.S(2131888477, arrayOf<Any>(titleText), composer), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, (composer.k(i6_2.a) as h6_2).f, composer, 0, 0, 65534,
            )

            // LocalDate.parse accepts only ISO yyyy-MM-dd text, and the parsed day is shown in the
            // device locale's FULL date style; any parse failure shows the raw date text, so a
            // malformed date still gives a header instead of an exception.
            val formattedDate = try {
                LocalDate.parse(date)
                    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(Locale.getDefault()))
            } catch (e: Exception) {
                date
            }
            val bodyStyle = J3_2.q(composer).k
            F5_2.b(
                formattedDate, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, composer, 0, 0, 65530,
            )

            val spacing = Dimens.spacingSm
            val subtitle = B0.F_2.p(companion, spacing, composer, 2131886333, composer)
            val labelStyle = J3_2.q(composer).l
            F5_2.b(
                subtitle, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, 0, 0, 65530,
            )
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, spacing), composer)

            // busy is tested first in the when below, so a spinner hides both the error message
            // and the grid, and an error hides the grid; the grid appears only when neither is
            // set.
            val busy = isBusy.value
            val empty = c0.k.a
            val startSlot = this.startSlot
            val endSlot = this.endSlot
            val bookedHours = this.bookedHours
            val busyHours = this.busyHours
            val errorText = this.errorText
            val submitError = this.submitError
            when {
                busy -> {
                    composer.b0(-1479874105)
                    val size = 20f
                    F3_2.a(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.s(companion, size),
                            size,
                        ),
                        0L, 0.0f, 0L, 0, composer, 6, 30,
                    )
                    composer.p(false)
                }
                errorText.value != null -> {
                    composer.b0(-1479720872)
                    // The branch condition has already ruled out null for this pass, so the
                    // non-null assertion holds here.
                    val message = errorText.value!!
                    F5_2.b(
                        message, null, J3_2.n(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, J3_2.q(composer).l, composer, 0, 0, 65530,
                    )
                    composer.b0(1476295218)
                    val retryState = this.onSelect
                    val retryChanged = composer.g(retryState)
                    var onRetry = composer.O()
                    // The retry StateAction over onSelect is reused across passes and rebuilt only
                    // when composer.g reports for onSelect or the stored slot still holds the
                    // empty marker c0.k.a.
                    if (retryChanged || onRetry === empty) {
                        onRetry = StateAction(retryState, 9)
                        composer.m0(onRetry)
                    }
                    val onRetryAction = onRetry as () -> Unit
                    composer.p(false)
                    J3_2.b(
                        onRetryAction, null, false, null, null, null, null, null, null,
                        BookingSheetSingletons.retryButtonContent, composer, 805306368, 510,
                    )
                    composer.p(false)
                }
                else -> {
                    composer.b0(-1479318988)
                    val busyList = busyHours.value
                    val bookedList = bookedHours.value
                    // The grid gets the selection as a set, alongside the busy and booked lists
                    // read from their states at this point.
                    val selectedSet = Q8.o_2.V0(BookingSheets.selectedHours(startSlot, endSlot))
                    composer.b0(1476307907)
                    // All four captured states are checked because the BookingLambda closes over
                    // them; a report from any one of them replaces the stored handler.
                    val slotsChanged = composer.g(startSlot) or composer.g(endSlot) or
                        composer.g(bookedHours) or composer.g(busyHours)
                    var onTap = composer.O()
                    if (slotsChanged || onTap === empty) {
                        val handler = BookingLambda(startSlot, endSlot, bookedHours, busyHours, submitError, 6)
                        composer.m0(handler)
                        onTap = handler
                    }
                    val onTapAction = onTap as (Int) -> Unit
                    composer.p(false)
                    BookingSheets.HourGrid(busyList, bookedList, selectedSet, onTapAction, composer, 584)
                    composer.p(false)
                }
            }

            // The selection and its availability are computed again outside the when, because the
            // warning, summary, submit gate and launcher need them even when the spinner or error
            // branch was shown instead of the grid.
            val selected = BookingSheets.selectedHours(startSlot, endSlot)
            val selectedOk = BookingSheets.isRangeFree(bookedHours, busyHours, selected)

            composer.b0(1476339283)
            // Warning and summary exclude each other: an empty selection shows neither, and a
            // nonempty one shows this warning when isRangeFree is false and the summary below
            // otherwise.
            if (!selected.isEmpty() && !selectedOk) {
                F5_2.b(
                    B0.F_2.p(companion, Dimens.spacingXs, composer, 2131886329, composer), null,
                    J3_2.n(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    J3_2.q(composer).l, composer, 0, 0, 65530,
                )
            }
            composer.p(false)

            composer.b0(1476351024)
            if (!selected.isEmpty() && selectedOk) {
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, Dimens.spacingXs), composer)
                // The end label is one past the value Q8.o_2.y0 returns for the selection, wrapped
                // at 24, so 23 gives 0 rather than 24; the label also shows the count, so three
                // selected hours read "(3h)".
                val endHour = (Q8.o_2.y0(selected) + 1) % 24
                F5_2.b(
                    BookingSheets.formatHour(Q8.o_2.r0(selected)) + " \u2013 " + BookingSheets.formatHour(endHour) +
                        "  (" + selected.size + "h)",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, J3_2.q(composer).k,
                    composer, 0, 0, 65534,
                )
            }
            composer.p(false)
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, Dimens.spacingMd), composer)

            // A null or non-positive totalHours disables the lower-bound check; otherwise input
            // that Z3.l.S turns into null counts as 0.0, so with a limit of 2.0, empty input or
            // 1.5 is below the limit while 2.0 is not.
            val limit = this.totalHours
            val input = this.input
            // Error when the entered amount is below the given limit
            val belowLimit = if (limit != null && limit > 0.0) {
                (Z3.l.S(input.value) ?: 0.0) < limit
            } else {
                false
            }
            // invalidAmount also catches amounts at or below zero whatever the limit, e.g. input
            // parsed to 0.0 with no limit; it disables the button and is passed to the launcher as
            // its skipLoad flag.
            val invalidAmount = (Z3.l.S(input.value) ?: 0.0) <= 0.0 || belowLimit

            val inputValue = input.value
            composer.b0(1476389671)
            val unitLabel = this.unitLabel
            // Supporting text exists whenever totalHours is non-null, even at 0.0, where
            // belowLimit stays false; AmountSupportingText gets the limit, the unit label and
            // belowLimit.
            val supportingText: k0.c_2? = if (limit == null) {
                null
            } else {
                val limitValue = limit.toDouble()
                k0.d_2.f(1624053389, composer, AmountSupportingText(limitValue, unitLabel, belowLimit))
            }
            composer.p(false)
            val inputModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            composer.b0(1476382689)
            val inputChanged = composer.g(input)
            var onInputChange = composer.O()
            // As with retry, the StateSetter for the amount field is kept in the composer and
            // replaced only when composer.g reports for input or the slot holds the empty marker;
            // the note field below follows the same rule.
            if (inputChanged || onInputChange === empty) {
                onInputChange = StateSetter(input, 3)
                composer.m0(onInputChange)
            }
            val onInputChangeAction = onInputChange as (String) -> Unit
            composer.p(false)
            x3_2.b(
                inputValue, onInputChangeAction, inputModifier, false, false, null,
                k0.d_2.f(-24033619, composer, UnitLabelContent(unitLabel, 0)), null, null, null, null, null,
                supportingText, belowLimit, null, null, null, true, 0, 0, null, null, null, composer, 1573248,
                12582912, 0, 8245176,
            )
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, spacing), composer)

            val noteInput = this.noteInput
            val noteValue = noteInput.value
            val noteModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            composer.b0(1476410370)
            val noteChanged = composer.g(noteInput)
            var onNoteChange = composer.O()
            if (noteChanged || onNoteChange === empty) {
                onNoteChange = StateSetter(noteInput, 4)
                composer.m0(onNoteChange)
            }
            val onNoteChangeAction = onNoteChange as (String) -> Unit
            composer.p(false)
            x3_2.b(
                noteValue, onNoteChangeAction, noteModifier, false, false, null,
                BookingSheetSingletons.noteFieldLabel, null, null, null, null, null, null, false, null, null, null,
                false, 3, 0, null, null, null, composer, 1573248, 100663296, 0, 8126392,
            )

            composer.b0(1476417320)
            // The submit error appears below the note field whenever submitError holds text,
            // independent of which hour-area branch was chosen above.
            if (submitError.value != null) {
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, Dimens.spacingXs), composer)
                val message = submitError.value!!
                F5_2.b(
                    message, null, J3_2.n(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, J3_2.q(composer).l, composer, 0, 0, 65530,
                )
            }
            composer.p(false)

            val buttonSpacing = Dimens.spacingLg
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, buttonSpacing), composer)
            val loadingState = this.loadingState
            // The button is enabled only when BookingSheets.isLoading is false, no load error is
            // set, the selection is nonempty and free, and the amount is valid.
            val canSubmit = !BookingSheets.isLoading(loadingState) && errorText.value == null && selectedOk &&
                !selected.isEmpty() && !invalidAmount
            val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            // The launcher captures this pass's values, with selectedOk as its enabled flag and
            // invalidAmount as its skip flag, so a press acts on the selection and amount that
            // were last rendered.
            val launcher = SlotRangeLauncher(
                selected,
                selectedOk,
                invalidAmount,
                timeZone,
                date,
                scope,
                input,
                loadingState,
                submitError,
                repository,
                placeId,
                unitLabel,
                noteInput,
                onSlotAvailable,
                scheduleId,
            )
            // LoadingButtonContent gets showInfo and the same loadingState that canSubmit checks,
            // so the button content and its enabled state follow one source.
            J3_2.b(
                launcher, buttonModifier, canSubmit, null, null, null, null, null, null,
                k0.d_2.f(-960457213, composer, LoadingButtonContent(showInfo, loadingState, 1)), composer,
                805306416, 504,
            )
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, buttonSpacing), composer)
            composer.p(true)
        }
    }
}
