/*
 * Renders one of ten Compose UI pieces, picked by caseIndex: a lazy task list, tag filter chips, a
 * task card, a recurring-task card, a line item, a details card, a team invitation, an
 * accent-striped card wrapper, a navigation drawer sheet or an address checkbox. The untyped
 * fields payload, state and extra are cast to whatever inputs the chosen case expects, so each
 * caller must pass values of exactly those types or a ClassCastException is thrown while
 * composing. invoke hands its three arguments to the content lambda, using the first as the layout
 * scope and the next two as composer and change flags. The secondary constructor sets up the
 * drawer case.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package app.tasks3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.NavigatorAction
import app.address.AddressScreenState
import app.api.DetailsInfo
import app.api.LineItem
import app.model.TaskDocument
import app.model.TeamInvitation
import app.callbacks.AddressAction
import app.common.formatDueDate
import app.dates.formatDate
import app.details.DetailsSection
import app.forms.CheckboxRow
import app.invitations.InvitationAction
import app.invitations.InvitationLabels
import app.invitations.InvitationsViewModel
import app.lists.TaskListItems
import app.navigation2.DrawerItemAction
import app.navigation2.DrawerLabels
import app.navigation2.DrawerSections
import app.navigation2.RouteCallback
import app.places.formatLocation
import app.tasklist.TaskClickListener
import app.theme.Dimens

/**
 * Holds the three per-case inputs and the case selector; caseIndex values 0 to 8 pick a named
 * case, and any other value, negative ones included, falls through to AddressContent.
 */
class ComposableBlock(
    val payload: Any?,
    val state: Any?,
    val extra: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reorders its arguments to fit the slots DrawerSheet reads: title becomes payload, navigate
     * becomes state, currentRoute becomes extra, and caseIndex is fixed at 8.
     */
    constructor(navigate: RouteCallback, title: String?, currentRoute: String?) : this(title, navigate, currentRoute, 8)

    /**
     * The scope arrives untyped and each branch casts it to the receiver its piece needs, so a
     * BoxScope is required for case 0, a FlowRowScope for case 1 and a ColumnScope for every other
     * case.
     */
    private val content: @Composable (Any?) -> Unit = { scope ->
        when (caseIndex) {
            0 -> (scope as BoxScope).TaskList()
            1 -> (scope as FlowRowScope).TagChips()
            2 -> (scope as ColumnScope).TaskCard()
            3 -> (scope as ColumnScope).RecurringTaskCard()
            4 -> (scope as ColumnScope).LineItemCard()
            5 -> (scope as ColumnScope).DetailsCard()
            6 -> (scope as ColumnScope).InvitationCard()
            7 -> (scope as ColumnScope).AccentCard()
            8 -> (scope as ColumnScope).DrawerSheet()
            else -> (scope as ColumnScope).AddressContent()
        }
    }

    /**
     * p1 is passed through as the scope, and the return value is always Unit whatever the case
     * renders.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A composable lambda compiles to a function that also takes the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        val body = content as (Any?, Composer, Int) -> Unit
        // p3 may be any Number; it is narrowed with toInt before being passed as the change flags.
        body(p1, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    @Composable
    private fun BoxScope.TaskList() {
        // Horizontal padding comes from Dimens.spacing and vertical padding is 16dp; the item
        // content is built by TaskListItems from the payload list, the click listener in state and
        // the view model in extra, with the trailing 5 passed through unchanged.
        LazyColumn(
            contentPadding = PaddingValues(Dimens.spacing, 16.dp, Dimens.spacing, 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = TaskListItems(payload as List<*>, state as TaskClickListener, extra as TaskViewModel, 5)
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun FlowRowScope.TagChips() {
        // Reading the State's value during composition means the chips are recomposed whenever the
        // tag list changes.
        for (tag in (payload as State<List<String>>).value) {
            val selectedTag = state as MutableState<String>
            // A chip is selected when its tag equals the current selection, so if the list holds
            // the same tag twice, both chips show as selected.
            FilterChip(
                selected = selectedTag.value == tag,
                onClick = SelectTagAction(tag, selectedTag, extra as TaskFormViewModel, 1),
                label = { Text(tag) }
            )
        }
    }

    @Composable
    private fun ColumnScope.TaskCard() {
        Column(Modifier.padding(16.dp)) {
            // Inputs here are the task in state, a status label string in extra and a description
            // string in payload.
            val task = state as TaskDocument
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // A null title falls back to a string resource; weight(1f) gives the title
                // whatever width the status label leaves over.
                Text(
                    text = task.title ?: stringResource(2131889281),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = extra as String,
                    color = if (task.status == "completed") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            val description = payload as String
            // Empty or whitespace-only descriptions are not shown at all.
            if (!description.isBlank()) {
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            val dueText = formatDueDate(task.dueDate)
            // A blank result from formatDueDate suppresses the due line, so no empty formatted
            // label is drawn.
            if (!dueText.isBlank()) {
                Text(
                    text = stringResource(2131889181, dueText),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // address takes precedence over location, and the line is also skipped when
            // formatLocation returns null.
            val location = task.address ?: task.location
            if (location != null) {
                val locationText = formatLocation(location)
                if (locationText != null) {
                    Text(
                        text = locationText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            val review = task.review
            if (review != null) {
                val rating = review.rating
                // The review line appears only when a rating exists; a comment is optional.
                if (rating != null) {
                    val comment = review.comment
                    // A blank comment adds nothing, so a rating of 4 shows "★ 4". A 60-character
                    // comment keeps its first 50 characters plus an ellipsis, wrapped in quotes
                    // and preceded by a space.
                    val commentText = if (comment != null && !comment.isBlank()) {
                        " \"" + comment.take(50) + (if (comment.length > 50) "\u2026" else "") + "\""
                    } else {
                        ""
                    }
                    Text(
                        text = "\u2605 $rating$commentText",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            val budget = task.comp?.budget
            // Currency comes from budget.pricing.currency, then budget.currency, and finally "CAD"
            // when neither is set.
            val currency = budget?.pricing?.currency ?: budget?.currency ?: "CAD"
            val price = task.price
            // Price text is chosen in this order: task price, task credits, an hourly budget rate,
            // a budget amount, budget credits, a negotiable label, and otherwise an em dash.
            val priceText = if (price != null) {
                formatMoney(currency, price)
            } else {
                val credits = task.credits
                if (credits != null) {
                    "$credits cr"
                } else {
                    val hourlyRate = budget?.amount
                    // Example: an hourly budget of 25 with maxAmount 200 in CAD yields
                    // formatMoney("CAD", 25.0) + "/hr" + " · max " + formatMoney("CAD", 200.0);
                    // without maxAmount the max part is dropped.
                    if (budget?.type == "hourly" && hourlyRate != null) {
                        val maxAmount = budget.maxAmount
                        val maxText = if (maxAmount != null) " \u00b7 max " + formatMoney(currency, maxAmount.toDouble()) else ""
                        formatMoney(currency, hourlyRate) + "/hr" + maxText
                    } else if (budget?.amount != null) {
                        formatMoney(currency, budget.amount ?: 0.0)
                    } else if (budget?.credits != null) {
                        "${budget.credits} cr"
                    } else if (budget?.negotiable == true) {
                        stringResource(2131887526)
                    } else {
                        "\u2014"
                    }
                }
            }
            // The price line is always drawn, so a task with no pricing data still shows the dash.
            Text(
                text = priceText,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColumnScope.RecurringTaskCard() {
        Column(Modifier.padding(14.dp)) {
            // Inputs here are the row in payload, the view model in state and a MutableState in
            // extra.
            val row = payload as RecurringTaskRow
            Text(row.title, style = MaterialTheme.typography.titleSmall)
            val paused = row.paused
            // paused picks which string resource is used; the formatted date is passed in as its
            // argument.
            Text(
                text = stringResource(if (paused) 2131888304 else 2131888303, formatDate(row.date)),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val viewModel = state as RecurringTasksViewModel
                // A paused row gets a filled button built with code 0, and an active row gets an
                // outlined button built with code 1.
                if (paused) {
                    Button(onClick = RecurringTaskAction(viewModel, row, 0), content = RecurringTaskLabels.resume)
                } else {
                    OutlinedButton(onClick = RecurringTaskAction(viewModel, row, 1), content = RecurringTaskLabels.pause)
                }
                // Keyed on row, this callback is reused across recompositions until the row
                // changes, so the extra captured when it was first built stays in use for that
                // row.
                val onDelete = remember(row) { SelectRowAction(row, 1, extra as MutableState<Any?>) }
                OutlinedButton(onClick = onDelete, content = RecurringTaskLabels.delete)
            }
        }
    }

    @Composable
    private fun ColumnScope.LineItemCard() {
        Column(Modifier.padding(12.dp)) {
            val item = payload as LineItem
            Text(item.name, style = MaterialTheme.typography.titleSmall)
            Row(Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // extra is cast to a currency string only inside this branch, so when amount is
                // null, extra is never read.
                val amount = state as Double?
                if (amount != null) {
                    Text(
                        text = formatMoney(extra as String, amount),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Comparing to true treats a null needsAttention the same as false.
                if (item.needsAttention == true) {
                    Text(
                        text = stringResource(2131888450),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }

    @Composable
    private fun ColumnScope.DetailsCard() {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Inputs here are the title in payload, the DetailsInfo in state and an optional note
            // in extra.
            Text(payload as String, style = MaterialTheme.typography.titleMedium)
            DetailsSection(state as DetailsInfo)
            // A null or blank note is mapped to null and hides the note line.
            val note = (extra as String?)?.takeIf { !it.isBlank() }
            if (note != null) {
                Text(
                    text = note,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColumnScope.InvitationCard() {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            val invitation = payload as TeamInvitation
            Text(
                text = invitation.teamName ?: stringResource(2131889494),
                style = MaterialTheme.typography.bodyLarge
            )
            val inviterName = invitation.inviterName
            if (inviterName != null) {
                Text(
                    text = stringResource(2131889484, inviterName),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Box(Modifier.padding(top = 8.dp)) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    val viewModel = state as InvitationsViewModel
                    // Both buttons are disabled while this State holds true, and reading it here
                    // recomposes them when it flips.
                    val busy = extra as State<Boolean>
                    Button(
                        onClick = InvitationAction(viewModel, invitation, 0),
                        enabled = !busy.value,
                        content = InvitationLabels.accept
                    )
                    OutlinedButton(
                        onClick = InvitationAction(viewModel, invitation, 1),
                        enabled = !busy.value,
                        content = InvitationLabels.decline
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColumnScope.AccentCard() {
        // Inputs here are the content lambda in extra, the padding in state and an optional stripe
        // color in payload; the content is the same in both branches.
        val cardContent = extra as @Composable ColumnScope.() -> Unit
        val contentPadding = state as PaddingValues
        val accentColor = payload as Color?
        if (accentColor != null) {
            // Box children stack from the same corner, so the content's padding alone decides
            // whether the content clears the 3dp stripe.
            Box {
                // Accent stripe along the leading edge
                Box(Modifier.width(3.dp).fillMaxHeight().background(accentColor))
                Column(Modifier.padding(contentPadding)) {
                    cardContent()
                }
            }
        } else {
            Column(Modifier.padding(contentPadding)) {
                cardContent()
            }
        }
    }

    @Composable
    private fun ColumnScope.DrawerSheet() {
        // rememberScrollState keeps the scroll position across recompositions of the sheet.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 12.dp)) {
            val navigate = state as RouteCallback
            // Rebuilt only when the navigate callback changes; the header and help entries follow
            // the same pattern with codes 11 and 12.
            val onPrimaryClick = remember(navigate) { NavigatorAction(10, navigate) }
            Button(
                onClick = onPrimaryClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                content = DrawerLabels.createTask
            )
            // The header surface is shown only when a title was given.
            val headerTitle = payload as String?
            if (headerTitle != null) {
                val headerColor = MaterialTheme.colorScheme.primaryContainer
                // clickable comes before padding in the modifier chain, so the clickable area
                // includes the padding.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember(navigate) { NavigatorAction(11, navigate) })
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    shape = MaterialTheme.shapes.small,
                    color = headerColor
                ) {
                    Text(headerTitle)
                }
            }
            Spacer(Modifier.height(8.dp))
            val currentRoute = extra as String?
            for (section in DrawerSections.sections) {
                HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                Text(
                    text = stringResource(section.titleRes),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )
                for (item in section.items) {
                    NavigationDrawerItem(
                        label = { Text(stringResource(item.titleRes)) },
                        selected = DrawerSections.isSelected(item.route, currentRoute),
                        onClick = remember(navigate, item) { DrawerItemAction(navigate, item, 0) },
                        modifier = Modifier.padding(horizontal = 12.dp)
                    )
                }
            }
            HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            // Help is marked selected only when the current route is exactly "help".
            NavigationDrawerItem(
                label = DrawerLabels.help,
                selected = currentRoute == "help",
                onClick = remember(navigate) { NavigatorAction(12, navigate) },
                modifier = Modifier.padding(horizontal = 12.dp),
                icon = DrawerLabels.helpIcon
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColumnScope.AddressContent() {
        // The checkbox row is shown only when the account profile has an address line; any null
        // along that chain hides it.
        val screenState = payload as AddressScreenState
        val addressLine = screenState.account.profile?.address?.line
        if (addressLine != null) {
            val checked = state as MutableState<Boolean>
            // Checked comes from the MutableState in state and enabled from the State in extra;
            // changes go to AddressAction with the screen state, code 10 and the checked state.
            CheckboxRow(
                checked = checked.value,
                text = addressLine,
                enabled = (extra as State<Boolean>).value,
                onCheckedChange = AddressAction(screenState, 10, checked)
            )
        }
    }
}
