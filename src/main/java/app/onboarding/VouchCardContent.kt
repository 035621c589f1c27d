/*
 * Renders one plan card in Compose: a header with the name and either a formatted price or a fixed
 * label, an optional recipient line, the feature lists, and then a single action area chosen by a
 * badge. The badge comes from the state holders passed to the constructor (subscription status,
 * pending flag, scheduled selection, renewal date, price label) and decides which text and button
 * appear. Button clicks go to the CheckoutViewModel or set the onRetry flag. An error line is
 * added only when an action was rendered and the error source matches this card's id.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.BadgeKt
import app.dates.DateFormatting
import app.model.VouchWithName
import app.pricing.PriceFormatter
import app.ui3.PaymentComposables
import app.signup.ui.SignUpUiUtils

/**
 * The State and MutableState parameters are read inside invoke, so each composition sees their
 * current values, while the plain values stay fixed for this instance.
 */
internal class VouchCardContent(
    private val vouch: VouchWithName,
    private val isCurrentUser: Boolean,
    private val onRetry: MutableState<Boolean>,
    private val amount: Double,
    private val unit: String,
    private val showDetails: Boolean,
    private val subscriptionStatus: State<String>,
    private val displayName: MutableState<Boolean>,
    private val renewsAt: State<String?>,
    private val selectedId: State<String?>,
    private val vouches: State<List<VouchWithName>>,
    private val priceLabel: State<String?>,
    private val actions: CheckoutViewModel,
    private val isLoading: State<Boolean>,
    private val isDark: Boolean,
    private val onRemove: MutableState<*>,
    private val vouchCode: String,
    private val errorMessage: State<String?>,
    private val errorSource: State<String?>,
) {
    /**
     * Content order is header, recipient, features, badge action, then error, all inside a column
     * padded by 20 dp.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                androidx.compose.material3.Text(vouch.name, style = MaterialTheme.typography.titleMedium)
                // The test uses vouch.price, but the text shows the constructor's amount and unit,
                // so unit "month" renders as the formatted amount followed by "/month".
                if (vouch.price > 0.0) {
                    Column(horizontalAlignment = Alignment.End) {
                        androidx.compose.material3.Text(
                            PriceFormatter.format(vouch.currency, amount) + "/" + unit,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The extra label under the price appears only when showDetails is true.
                        if (showDetails) {
                            androidx.compose.material3.Text(
                                SignUpUiUtils.getString(2131889067),
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                } else {
                    androidx.compose.material3.Text(
                        SignUpUiUtils.getString(2131889052),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }

            val recipientName = vouch.otherUserName
            // A blank or whitespace-only name skips both the spacer and the text, so no gap is
            // left.
            if (!recipientName.isBlank()) {
                Spacer(Modifier.height(4.dp))
                androidx.compose.material3.Text(
                    recipientName,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Spacer(Modifier.height(8.dp))
            val primaryFeatures = vouch.primaryFeatures
            val secondaryFeatures = vouch.secondaryFeatures
            if (primaryFeatures.isEmpty() && secondaryFeatures.isEmpty()) {
                // Without grouped sections, fall back to the highlights or the plain feature list
                val highlights = vouch.highlights
                // Highlights win when non-empty; otherwise the plain features list is used, and if
                // that is empty too, nothing is drawn.
                for (item in if (highlights.isEmpty()) vouch.features else highlights) {
                    PaymentComposables.ItemLabel(item)
                }
            } else {
                // All three lists are passed as given, so one of the first two may be empty here.
                PaymentComposables.BulletList(SignUpUiUtils.getString(2131889050), primaryFeatures)
                PaymentComposables.BulletList(SignUpUiUtils.getString(2131889051), secondaryFeatures)
                PaymentComposables.BulletList(SignUpUiUtils.getString(2131889070), vouch.extraFeatures)
            }
            Spacer(Modifier.height(12.dp))
            // Reading every holder here subscribes this composition to all of them, so a change in
            // any one recomposes the card.
            val subStatus = subscriptionStatus.value
            val isActive = displayName.value
            val subRenewsAt = renewsAt.value
            val selId = selectedId.value
            // Resolves the scheduled plan's name by matching selectedId against the loaded list;
            // with no match, the badge falls back to the raw id.
            var selectedName: String? = null
            val lookupId = selectedId.value
            if (lookupId != null) {
                val match = vouches.value.firstOrNull { it.id == lookupId }
                if (match != null) {
                    selectedName = match.name
                }
            }
            val priceText = priceLabel.value

            // Badges only apply to a subscribed user looking at a plan that is not the current one
            val badge: BadgeKt = if (isCurrentUser && !vouch.isCurrent) {
                // Order matters: pending outranks cancelling, which outranks a scheduled change.
                // For example, status "cancelling" with selectedId "p2" still yields
                // CancellingState, and a blank selectedId such as " " falls through to Available.
                when {
                    isActive -> PlanBadge.Pending
                    subStatus == "cancelling" -> CancellingState(subRenewsAt)
                    selId != null && !selId.isBlank() -> ScheduledChange(selectedName ?: selId, priceText)
                    else -> PlanBadge.Available
                }
            } else {
                PlanBadge.None
            }

            // Each branch both emits its UI and yields a Boolean that records whether an action
            // was shown; the error line below depends on it.
            val hasAction = when {
                badge is CancellingState -> {
                    androidx.compose.material3.Text(
                        SignUpUiUtils.getString(2131889034),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(8.dp))
                    // Disabled while isLoading is true, so no further tap fires during a request.
                    Button(
                        onClick = { actions.resumePlan(vouch) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isLoading.value,
                    ) {
                        PlanButtonLabel(0, isDark)
                    }
                    true
                }
                badge is ScheduledChange -> {
                    // Shows the resolved plan name, or the raw selectedId when no plan in the list
                    // matched.
                    androidx.compose.material3.Text(
                        SignUpUiUtils.getFormattedString(2131889069, badge.planName),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(8.dp))
                    // The onRemove holder is handed to the view model, not this card's plan.
                    Button(
                        onClick = { actions.cancelScheduledChange(onRemove) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isLoading.value,
                    ) {
                        PlanButtonLabel(1, isDark)
                    }
                    true
                }
                badge == PlanBadge.Available -> {
                    // The click lambda is remembered per onRetry holder, so it is rebuilt only
                    // when a different holder is passed; the click only sets the flag to true.
                    val onSubscribe = remember(onRetry) { { onRetry.value = true } }
                    Button(
                        onClick = onSubscribe,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isLoading.value,
                    ) {
                        PlanButtonLabel(2, isDark)
                    }
                    true
                }
                badge == PlanBadge.Pending -> {
                    androidx.compose.material3.Text(
                        SignUpUiUtils.getString(2131889027),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(8.dp))
                    // This button is always disabled with a no-op click; it only shows the pending
                    // label.
                    Button(
                        onClick = {},
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                    ) {
                        PendingButtonLabel()
                    }
                    true
                }
                // None is reached when the viewer is not a subscribed user, or when this card is
                // the current plan.
                badge == PlanBadge.None -> {
                    val pendingId = selectedId.value
                    // Holds only for a viewer who is not a current user: selectedId is non-blank
                    // and equals this card's id, e.g. selectedId "p2" on card "p2".
                    val isPendingTarget = !isCurrentUser && pendingId != null && !pendingId.isBlank() &&
                        selectedId.value == vouch.id
                    // Holds for the current plan while the status is "cancelling", again only when
                    // isCurrentUser is false.
                    val isCancellingCurrent = !isCurrentUser && vouch.isCurrent &&
                        subscriptionStatus.value == "cancelling"
                    if (!isPendingTarget && !isCancellingCurrent) {
                        // A paid plan for a viewer who is not a current user starts checkout with
                        // vouchCode.
                        if (!isCurrentUser && vouch.price > 0.0) {
                            Button(
                                onClick = { actions.startCheckout(vouch, vouchCode) },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !isLoading.value,
                            ) {
                                PlanPriceButtonLabel(isDark, vouch, 0)
                            }
                            true
                        } else if (isCurrentUser || vouch.price != 0.0 || subscriptionStatus.value == "cancelling") {
                            false
                        } else {
                            // Only a viewer who is not a current user, on a plan priced exactly
                            // 0.0 with a status other than cancelling, gets this select button.
                            Button(
                                onClick = { actions.selectPlan(vouch) },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !isLoading.value,
                            ) {
                                PlanPriceButtonLabel(isDark, vouch, 1)
                            }
                            true
                        }
                    } else {
                        // The cancelling current plan shows renewsAt; a pending target shows
                        // priceLabel, which is passed to the date formatter in the same way.
                        val dateValue = if (isCancellingCurrent) renewsAt.value else priceLabel.value
                        // A null or blank value falls back to a fixed label; when formatDate
                        // returns null, the raw string is inserted instead.
                        val label = if (dateValue != null && !dateValue.isBlank()) {
                            SignUpUiUtils.getFormattedString(
                                2131889071,
                                DateFormatting.formatDate(dateValue) ?: dateValue,
                            )
                        } else {
                            SignUpUiUtils.getString(2131889068)
                        }
                        // A disabled informational button that shows the label but cannot be
                        // clicked.
                        Button(
                            onClick = {},
                            modifier = Modifier.fillMaxWidth(),
                            enabled = false,
                        ) {
                            androidx.compose.material3.Text(label)
                        }
                        true
                    }
                }
                else -> false
            }

            val errMessage = errorMessage.value
            // The error shows only under a card that rendered an action and whose id equals
            // errorSource, e.g. errorSource "p2" shows it on card p2 alone.
            if (hasAction && errMessage != null && vouch.id == errorSource.value) {
                // When isInactiveStatus is true the message uses the error colour, otherwise the
                // primary colour.
                val isInactive = PaymentComposables.isInactiveStatus(errMessage)
                Spacer(Modifier.height(8.dp))
                androidx.compose.material3.Text(
                    errMessage,
                    color = if (isInactive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
