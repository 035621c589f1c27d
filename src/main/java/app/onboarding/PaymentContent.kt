/*
 * Renders one of several composable blocks for onboarding and payment screens from a single object
 * whose meaning depends on an integer kind. Each constructor fills the same untyped slots
 * (primary, secondary, callback and enabled), and invoke casts them back according to kind. The
 * types a caller stores must therefore match what that branch casts to, or the cast fails at
 * render time. Kinds 0 to 6 draw UI and return Unit, while any other kind builds and returns a
 * clickable Modifier instead. Clicks are routed through action objects built from the stored
 * callbacks and states, and several of these are remembered so recomposition reuses them.
 */
package app.onboarding

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme as LegacyMaterialTheme
import androidx.compose.material.Text as LegacyText
import app.account.VerificationAction
import app.account.VerificationState
import app.common.RangeSaveHandler
import app.hours.HourIncrementAction
import app.model.OfferDocument
import app.model.TaskOffer
import app.offers.EmptyOffersAction
import app.offers.OfferClickAction
import app.offers.ui.OfferOptionLabel
import app.payments.form.FieldError
import app.payments.form.FieldFocus
import app.payments.form.FormDetails
import app.payments.form.FormFields
import app.payments.model.SavedPaymentMethod
import app.payments.sheet.SavedMethodCallback
import app.payments.sheet.SavedMethodTrailingContent
import app.payments.sheet.SavedMethodsInteractor
import app.payments.sheet.SavedMethodsState
import app.payments.sheet.SheetActionLabel
import app.payments.sheet.SheetActionState
import app.payments.theme.paymentsColors
import app.payments.ui.FormErrorText
import app.payments.ui.FormSection
import app.schedule.TimeRangeButtonContent
import app.schedule.TimeRangeSubmitAction
import app.schedule.formatHour
import app.tasks3.TaskButtonContent
import app.tasks3.ValueFormatter
import app.theme.Dimens
import app.ui.components.SectionTitle
import app.ui.icons.incompleteIcon

/**
 * Holds the content of several composable blocks; [kind] selects which one [invoke] renders.
 */
class PaymentContent {
    /**
     * Selects the branch of invoke. Kinds 5 and 6 are set by their own constructors, other values
     * come from the generic constructors, and any value outside 0 to 6 falls to the
     * clickable-modifier branch.
     */
    val kind: Int
    /**
     * The three untyped slots change meaning with kind. For example, primary holds a status string
     * for kind 0, a label for kind 1 and the modifier branch, a field-error state for kind 2, a
     * saved method for kind 3, a sending flag for kind 4, the start hour for kind 5 and the
     * decline callback for kind 6.
     */
    val primary: Any?
    val secondary: Any?
    val callback: Any?
    val enabled: Boolean

    /**
     * Fixes kind to 5 and puts the hour states and save handler in exactly the slots the kind 5
     * branch casts them back from.
     */
    constructor(startHour: MutableState<Int>, endHour: MutableState<Int>, onSave: RangeSaveHandler, enabled: Boolean) {
        kind = 5
        primary = startHour
        secondary = endHour
        callback = onSave
        this.enabled = enabled
    }

    /**
     * Generic constructor with an explicit kind. Nothing is checked here, so a mismatch between
     * the stored values and kind only shows up as a cast failure once invoke runs.
     */
    constructor(primary: Any?, secondary: Any?, enabled: Boolean, callback: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.enabled = enabled
        this.callback = callback
    }

    /**
     * Fixes kind to 6 with decline in primary, items in secondary and accept in callback.
     * renderItems reads the same slots in this arrangement, so swapping them would wire each
     * button to the other handler.
     */
    constructor(items: List<OfferDocument>, onAccept: (String) -> Unit, enabled: Boolean, onDecline: (String) -> Unit) {
        kind = 6
        secondary = items
        callback = onAccept
        this.enabled = enabled
        primary = onDecline
    }

    /**
     * Holds the same slots as the other generic constructor; the two differ only in parameter
     * order, with enabled first here.
     */
    constructor(enabled: Boolean, primary: Any?, secondary: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.enabled = enabled
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderItems() {
        // These casts are unchecked. Only the List type is verified at runtime, so an element of
        // another type fails when its properties are read, not on this line.
        val items = secondary as List<OfferDocument>
        val onAccept = callback as (String) -> Unit
        val onDecline = primary as (String) -> Unit
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Each item shows a title, then an optional name, an optional compensation line and
            // optional buttons, in that order.
            items.forEachIndexed { index, task ->
                Text(text = stringResource(2131887916), style = MaterialTheme.typography.titleMedium)
                // A null name and a blank name both skip the name line.
                val otherUserName = task.otherUserName?.takeIf { it.isNotBlank() }
                if (otherUserName != null) {
                    Text(text = otherUserName, style = MaterialTheme.typography.bodyMedium)
                }
                // If either the proposal or its compensation is null, the line is left out
                // entirely.
                task.proposal?.comp?.let { comp ->
                    Text(
                        text = ValueFormatter.formatCompensation(comp, null, null),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Accept and decline appear only when the offer has an id; that id is what each
                // ItemAction gets along with its callback.
                task.offerId?.let { offerId ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each ItemAction is remembered per callback and offerId pair.
                        // Recomposition reuses it, and a new one is built only when either key
                        // changes.
                        Button(
                            onClick = remember(onAccept, offerId) { ItemAction(onAccept, offerId, 18) },
                            enabled = !enabled,
                            content = TaskButtonContent.accept,
                        )
                        OutlinedButton(
                            onClick = remember(onDecline, offerId) { ItemAction(onDecline, offerId, 19) },
                            enabled = !enabled,
                            content = TaskButtonContent.decline,
                        )
                    }
                }
                // Dividers go only between items. For example, three items get two dividers, and
                // an empty list leaves the Column empty.
                if (index != items.lastIndex) HorizontalDivider()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?): Any {
        // Only the last branch returns early with a Modifier; every other branch falls through to
        // the Unit return at the end.
        when (kind) {
            0 -> {
                val status = primary as String
                Column(modifier = Modifier.padding(16.dp)) {
                    // Only "completed" and "pending" have their own text. "not_started" and any
                    // unknown status share the third text, and only "completed" gets the primary
                    // color.
                    val statusText = when (status) {
                        "completed" -> stringResource(2131889708)
                        "pending" -> stringResource(2131889710)
                        else -> stringResource(2131889709)
                    }
                    Text(
                        text = statusText,
                        color = if (status == "completed") MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // secondary and callback are cast only inside this branch. For any other
                    // status they are never read and may hold anything.
                    if (status == "not_started") {
                        val offers = secondary as List<TaskOffer>
                        val onSelect = callback as OfferSelectHandler
                        if (offers.isNotEmpty()) {
                            Text(text = stringResource(2131889707), style = MaterialTheme.typography.bodyMedium)
                            Spacer(modifier = Modifier.height(8.dp))
                            // Each offer gets one full-width button. Its OfferClickAction is built
                            // fresh on every composition rather than remembered.
                            for (offer in offers) {
                                OutlinedButton(
                                    onClick = OfferClickAction(onSelect, 16, offer),
                                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                                    enabled = !enabled,
                                ) { OfferOptionLabel(offer) }
                            }
                        } else {
                            // When the offer list is empty, a message and a single button are
                            // shown instead, and that button's action is remembered per onSelect.
                            Text(text = stringResource(2131889713), style = MaterialTheme.typography.bodyMedium)
                            Spacer(modifier = Modifier.height(8.dp))
                            Button(
                                onClick = remember(onSelect) { EmptyOffersAction(10, onSelect) },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !enabled,
                                content = OnboardingButtonContent.noOffers,
                            )
                        }
                    } else {
                        Text(text = stringResource(2131889711), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            // Kind 1 hands all four slots to SheetActionLabel, passing enabled through unchanged.
            1 -> SheetActionLabel(primary as String, secondary as SheetActionState, enabled, callback as () -> Unit)
            2 -> {
                // Reading fieldError.value during composition subscribes this block, so a change
                // to the error state recomposes it.
                val fieldError = primary as State<FieldError?>
                val details = secondary as FormDetails
                val focus = callback as FieldFocus
                Column(modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)) {
                    LegacyText(
                        text = stringResource(2131888896),
                        color = paymentsColors().subtitle,
                        style = LegacyMaterialTheme.typography.body1,
                    )
                    // IntrinsicSize.Min sizes the section to the minimum intrinsic height of its
                    // fields, rather than leaving its height open.
                    FormSection(modifier = Modifier.padding(vertical = 8.dp).height(IntrinsicSize.Min)) {
                        FormFields(details, enabled, focus)
                    }
                    // No error row is shown when either the error or its message resource is null.
                    fieldError.value?.messageRes?.let { messageRes ->
                        Row { FormErrorText(stringResource(messageRes)) }
                    }
                }
            }
            3 -> {
                // state.value is read twice below. Both reads happen in the same composition, and
                // a later state change recomposes the block.
                val state = secondary as State<SavedMethodsState>
                val paymentMethod = primary as SavedPaymentMethod
                val interactor = callback as SavedMethodsInteractor
                // The arguments are positional: enabled, the editing flag, whether the method is
                // modifiable, canRemove, the method itself, then two callbacks that differ only in
                // the integer passed with the interactor.
                SavedMethodTrailingContent(
                    enabled,
                    state.value.isEditing,
                    paymentMethod.isModifiable(),
                    state.value.canRemove,
                    paymentMethod,
                    SavedMethodCallback(interactor, 1),
                    SavedMethodCallback(interactor, 2),
                )
            }
            4 -> {
                // For kind 4 the enabled slot carries whether verification is complete, not
                // whether anything is clickable.
                val verified = enabled
                Column(
                    modifier = Modifier.padding(Dimens.cardPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                ) {
                    SectionTitle(stringResource(2131888211))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = if (verified) Icons.Filled.CheckCircle else incompleteIcon(),
                            contentDescription = null,
                            tint = if (verified) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        Text(
                            text = if (verified) stringResource(2131888177) else stringResource(2131888176),
                            color = if (verified) MaterialTheme.colorScheme.onSurface
                            else MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    // primary, secondary and callback are cast only when unverified, so a verified
                    // instance never reads them.
                    if (!verified) {
                        val isSending = primary as MutableState<Boolean>
                        // The button is disabled while the sending flag is true, and clicks go
                        // through a VerificationAction built from the stored VerificationState.
                        OutlinedButton(
                            onClick = VerificationAction(secondary as VerificationState, 1),
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !isSending.value,
                        ) { SendingLabel(isSending) }
                        // The message line appears only while the state holds a non-null string.
                        val message = (callback as State<String?>).value
                        if (message != null) {
                            Text(
                                text = message,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
            5 -> {
                // These are MutableStates, not plain ints, so the buttons below can change the
                // hours in place and the labels recompose with the new values.
                val startHour = primary as MutableState<Int>
                val endHour = secondary as MutableState<Int>
                val onSave = callback as RangeSaveHandler
                Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(text = stringResource(2131888503), style = MaterialTheme.typography.titleSmall)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = stringResource(2131888512), style = MaterialTheme.typography.bodyMedium)
                        // Both start buttons share the same remember keys but differ in the
                        // integer passed to HourStepAction.
                        TextButton(
                            onClick = remember(startHour, endHour) { HourStepAction(startHour, endHour, 7) },
                            content = TimeRangeButtonContent.startDown,
                        )
                        Text(text = formatHour(startHour.value), style = MaterialTheme.typography.bodyMedium)
                        TextButton(
                            onClick = remember(startHour, endHour) { HourStepAction(startHour, endHour, 8) },
                            content = TimeRangeButtonContent.startUp,
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = stringResource(2131888486), style = MaterialTheme.typography.bodyMedium)
                        // The end-down button passes the states in the opposite order from the
                        // start row, with endHour first.
                        TextButton(
                            onClick = remember(endHour, startHour) { HourStepAction(endHour, startHour, 9) },
                            content = TimeRangeButtonContent.endDown,
                        )
                        // Only the end hour is wrapped for display. An end of 24 shows as
                        // formatHour(0) and 25 as formatHour(1), while the start is shown raw.
                        Text(text = formatHour(endHour.value % 24), style = MaterialTheme.typography.bodyMedium)
                        // End-up is the only hour button that uses HourIncrementAction, and it
                        // receives only endHour.
                        TextButton(
                            onClick = remember(endHour) { HourIncrementAction(endHour, 13) },
                            content = TimeRangeButtonContent.endUp,
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Both submit buttons need endHour strictly greater than startHour,
                        // compared on the raw values. Start 9 with end 9 disables them, and start
                        // 22 with end 24 enables them even though 24 displays as 0.
                        Button(
                            onClick = remember(onSave, startHour, endHour) {
                                // The two submit actions are remembered under the same keys and
                                // differ only in the trailing integer.
                                TimeRangeSubmitAction(onSave, startHour, endHour, 0)
                            },
                            enabled = !enabled && endHour.value > startHour.value,
                            content = TimeRangeButtonContent.confirm,
                        )
                        OutlinedButton(
                            onClick = remember(onSave, startHour, endHour) {
                                TimeRangeSubmitAction(onSave, startHour, endHour, 1)
                            },
                            enabled = !enabled && endHour.value > startHour.value,
                            content = TimeRangeButtonContent.secondary,
                        )
                    }
                }
            }
            // Kind 6 is drawn by renderItems, which reads the slots filled by the list
            // constructor.
            6 -> renderItems()
            else -> {
                // Clickable modifier; an own interaction source is only needed when the indication is not node based.
                val indication = LocalIndication.current
                // A node-based indication can work with a null source, which lets clickable handle
                // interactions itself. Otherwise the source is remembered so it persists across
                // recompositions.
                val interactionSource = if (indication is IndicationNodeFactory) {
                    null
                } else {
                    remember { MutableInteractionSource() }
                }
                // The label and role may be null. The callback slot must hold a non-null function,
                // because a null or another type fails the cast when this branch runs.
                return Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    onClickLabel = primary as String?,
                    role = secondary as Role?,
                    onClick = callback as () -> Unit,
                )
            }
        }
        // Every drawing kind returns Unit, so callers get a meaningful value back only from the
        // modifier branch.
        return Unit
    }
}
