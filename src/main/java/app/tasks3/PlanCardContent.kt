/*
 * Renders a card's body inside a Compose column in one of two layouts, picked by an integer tag
 * that only the secondary constructors set. Tag 0 draws one task with its title, price,
 * description, date and up to three buttons. Tag 1 draws a heading over a list of offer document
 * rows separated by dividers. The private constructor stores the content and the three callbacks
 * as untyped values, and Content casts them back by tag. Those casts hold only for values passed
 * in through the matching constructor. The Boolean flags choose which buttons appear and whether
 * they are enabled.
 */
package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.payments.sheet.ActionHandler
import app.model.OfferDocument
import app.model.TaskComp
import app.signup.ui.SignUpUiUtils
import app.ui.compose3.ComposeComponents
import app.context.AppContextHolder
import app.util.CommonUtils

/**
 * Card content for a plan, shown in one of two layouts selected by [variant].
 */
internal class PlanCardContent private constructor(
    private val variant: Int,
    private val content: Any?,
    private val showPrimaryAction: Boolean,
    private val showSecondaryAction: Boolean,
    private val isHighlighted: Boolean,
    private val useMinimalStyle: Boolean,
    private val onSave: Any?,
    private val onPrimaryClick: Any?,
    private val onSecondaryClick: Any?,
) {

    /**
     * Stores tag 1. Every entry must be an OfferDocument, because Content casts each one. Here
     * onSave is a String that is passed unchanged to every row rather than used as a callback.
     */
    constructor(
        entries: List<*>,
        onSave: String,
        showPrimaryAction: Boolean,
        showSecondaryAction: Boolean,
        isHighlighted: Boolean,
        useMinimalStyle: Boolean,
        onPrimaryClick: ActionHandler,
        onSecondaryClick: ActionHandler,
    ) : this(
        1,
        entries,
        showPrimaryAction,
        showSecondaryAction,
        isHighlighted,
        useMinimalStyle,
        onSave,
        onPrimaryClick,
        onSecondaryClick,
    )

    /**
     * Stores tag 0. The three lambdas become the click handlers for the save, primary and
     * secondary buttons.
     */
    constructor(
        item: TaskComp,
        showPrimaryAction: Boolean,
        showSecondaryAction: Boolean,
        isHighlighted: Boolean,
        useMinimalStyle: Boolean,
        onSave: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) : this(
        0,
        item,
        showPrimaryAction,
        showSecondaryAction,
        isHighlighted,
        useMinimalStyle,
        onSave,
        onPrimaryClick,
        onSecondaryClick,
    )

    @Composable
    fun ColumnScope.Content() {
        // Any tag other than 0 takes the list branch.
        when (variant) {
            0 -> {
                val item = content as TaskComp
                Column(modifier = Modifier.padding(14.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // Uses the item's own title first, then its task's title, and falls back
                        // to a string resource when both are null.
                        val raw = item.title ?: item.task?.title
                        Text(
                            text = raw ?: SignUpUiUtils.getFormattedString(2131888236),
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        // The price text appears only when the budget amount is present, which
                        // also means the budget itself is non-null below.
                        val amount = item.compensation?.budget?.amount
                        if (amount != null) {
                            val value = amount.toDouble()
                            val budget = item.compensation?.budget
                            // Takes the currency from the rate first, then from the budget, and
                            // defaults to "CAD".
                            val currency = budget?.rate?.currency ?: budget?.currency ?: "CAD"
                            // Hourly rates get a per-hour suffix and an optional cap.
                            val priceText = if (budget != null && budget.rateType == "hourly") {
                                // Loads the per-hour pattern from a resource. It falls back to the
                                // literal "%1$s/hr" when no context is held or the lookup throws.
                                val perHour = AppContextHolder.context?.runCatching { getString(2131887347) }
                                    ?.getOrDefault("%1\$s/hr") ?: "%1\$s/hr"
                                val maxAmount = budget.maxAmount
                                // The cap suffix exists only when a maximum amount is set.
                                // Otherwise it is empty, so nothing is appended.
                                val maxText = if (maxAmount != null) {
                                    val cap = AppContextHolder.context?.runCatching { getString(2131889185) }
                                        ?.getOrDefault(" \u00b7 max %1\$s") ?: " \u00b7 max %1\$s"
                                    String.format(cap, formatCurrency(currency, maxAmount.toDouble()))
                                } else {
                                    ""
                                }
                                // Worked example with the fallback patterns: a formatted amount X
                                // and a formatted max Y give "X/hr · max Y".
                                String.format(perHour, formatCurrency(currency, value)).plus(maxText)
                            } else {
                                // Any rate type other than "hourly" shows just the formatted
                                // amount, with no suffix.
                                formatCurrency(currency, value)
                            }
                            Text(
                                text = priceText,
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                    }
                    // A blank description counts as missing, so text made only of whitespace shows
                    // nothing.
                    val description = item.description?.takeIf { it.isNotBlank() }
                    if (description != null) {
                        Text(
                            text = description,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The date string passes through getStatusLabel before display. A blank date
                    // is skipped.
                    val date = item.date?.takeIf { it.isNotBlank() }
                    if (date != null) {
                        Text(
                            text = CommonUtils.getStatusLabel(date),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // The row is drawn only when at least one action is shown. Each visible button
                    // has weight 1, so two buttons split the width equally.
                    if (showPrimaryAction || showSecondaryAction) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            if (showPrimaryAction) {
                                // useMinimalStyle keeps the buttons visible but disabled.
                                Button(
                                    onClick = onPrimaryClick as () -> Unit,
                                    modifier = Modifier.weight(1f),
                                    enabled = !useMinimalStyle,
                                    content = PlanCardLabels.primaryAction,
                                )
                            }
                            if (showSecondaryAction) {
                                OutlinedButton(
                                    onClick = onSecondaryClick as () -> Unit,
                                    modifier = Modifier.weight(1f),
                                    enabled = !useMinimalStyle,
                                    content = PlanCardLabels.secondaryAction,
                                )
                            }
                        }
                    }
                    // The full-width save button appears only when the card is highlighted. Its
                    // onSave cast needs the lambda supplied by the tag-0 constructor.
                    if (isHighlighted) {
                        OutlinedButton(
                            onClick = onSave as () -> Unit,
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            enabled = !useMinimalStyle,
                            content = PlanCardLabels.tertiaryAction,
                        )
                    }
                }
            }

            else -> {
                val entry = content as List<*>
                // An empty list draws only the heading.
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(
                        text = SignUpUiUtils.getFormattedString(2131889410),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    entry.forEachIndexed { index, offer ->
                        val doc = offer as OfferDocument
                        // The flag is true only when the primary action is hidden, the secondary
                        // is shown and the card is not highlighted. notActive drops the highlight
                        // condition. Example: primary false, secondary true, highlighted true
                        // gives flag false and notActive true.
                        val flag = !showPrimaryAction && showSecondaryAction && !isHighlighted
                        val notActive = !showPrimaryAction && showSecondaryAction
                        // Every row receives the same onSave string and the same two handlers.
                        ComposeComponents.OfferDocumentRow(
                            doc,
                            onSave as String,
                            flag,
                            notActive,
                            useMinimalStyle,
                            onPrimaryClick as ActionHandler,
                            onSecondaryClick as ActionHandler,
                        )
                        // Divider between entries, not after the last one.
                        if (index != entry.lastIndex) {
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}
