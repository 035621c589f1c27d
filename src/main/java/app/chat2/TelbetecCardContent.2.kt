package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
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
import androidx.compose.ui.unit.dp
import app.friends.EmptyStatePlaceholders
import app.friends.FriendsViewModel
import app.model.Expense
import app.model.FriendRow
import app.model.WalletCurrencySummary
import app.model.WalletEnvelope
import app.settings.payerDisplayName
import app.tasks3.ValueFormatter
import app.ui.common.ComposableLambdas
import app.ui.compose2.DateValidation
import app.ui.payment.PaymentHeader

/** Bodies shown inside a TelbetecCard; [variant] selects which body is rendered. */
class TelbetecCardContent(
    private val variant: Int,
    val label: Any?,
    val model: Any?,
    val argument: Any?
) {
    /**
     * Each variant reads label, model and argument as different types, so a caller must pass the
     * set that matches its variant or a cast throws ClassCastException. Any variant other than 0,
     * 1 or 2 renders nothing.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (variant) {
            0 -> renderSummary(scope)
            1 -> renderDetails(scope)
            2 -> renderHeader(scope)
        }
    }

    /**
     * Expects argument as the currency String (the same slot that takes expense.currency in
     * renderDetails), model as a WalletCurrencySummary and label as a State<WalletEnvelope?>.
     */
    @Composable
    private fun renderSummary(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(2131886710),
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131886718),
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = ValueFormatter.formatMoney(argument as String, (model as WalletCurrencySummary).amount),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131886712),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Only the State type is checked at runtime because the element type is erased.
                // Reading value here subscribes this composition, so the count row updates when
                // the envelope changes.
                @Suppress("UNCHECKED_CAST")
                val envelope = (label as State<WalletEnvelope?>).value
                // A missing envelope shows a count of 0 rather than hiding the row.
                Text(
                    text = stringResource(2131886646, (envelope?.count ?: 0).toString()),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131886721),
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = ValueFormatter.formatMoney(argument as String, (model as WalletCurrencySummary).secondaryAmount),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * Expects model as an Expense and both argument and label as MutableState<Expense?>. The two
     * buttons hand this expense to different holders.
     */
    @Composable
    private fun renderDetails(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            val expense = model as Expense
            val description = expense.description ?: stringResource(2131887024)
            Text(
                text = description,
                style = MaterialTheme.typography.bodyLarge
            )
            val payerName = expense.paidBy?.let { payerDisplayName(it) } ?: stringResource(2131887023)
            val amountText = ValueFormatter.formatMoney(expense.currency, expense.amount)
            // If formatDate cannot format the date, the raw date string is shown instead. A null
            // date leaves createdText null, which skips the date line below.
            val createdText = expense.date?.let { DateValidation.formatDate(it) ?: it }
            Text(
                text = "$amountText — $payerName",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            if (createdText != null) {
                Text(
                    text = createdText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Row(
                modifier = Modifier.padding(top = 4.dp)
            ) {
                @Suppress("UNCHECKED_CAST")
                val primaryState = argument as MutableState<Expense?>
                // This only writes to the shared state; whatever observes primaryState reacts to
                // the selected expense.
                TextButton(
                    onClick = { primaryState.value = expense },
                    content = ComposableLambdas.expensePrimaryAction
                )
                @Suppress("UNCHECKED_CAST")
                val secondaryState = label as MutableState<Expense?>
                TextButton(
                    onClick = { secondaryState.value = expense },
                    content = ComposableLambdas.expenseSecondaryAction
                )
            }
        }
    }

    /**
     * Expects model as a FriendRow, label as a FriendsViewModel and argument as a
     * MutableState<Boolean>.
     */
    @Composable
    private fun renderHeader(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val row = model as FriendRow
            val userCard = row.user
            // Falls back to "?" here, while the title below falls back to a string resource, so
            // the two fallbacks can differ.
            PaymentHeader(
                userCard.initials,
                userCard.displayName ?: userCard.username ?: "?"
            )
            // Weight 1f makes this column take the width left over, which pushes the action column
            // to the end of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                val displayName = row.user.displayName
                val username = row.user.username
                Text(
                    text = displayName ?: username ?: stringResource(2131887174),
                    style = MaterialTheme.typography.titleSmall
                )
                // The handle is shown whenever a username exists, even if the title above already
                // fell back to it.
                if (username != null) {
                    Text(
                        text = "@" + username,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                if (row.isFavorite) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is decorative because the text beside it carries the meaning.
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.tertiary
                        )
                        Text(
                            text = stringResource(2131887143),
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            Column(
                horizontalAlignment = Alignment.End
            ) {
                val viewModel = label as FriendsViewModel
                OutlinedButton(
                    onClick = { viewModel.onFriendAction(row) }
                ) {
                    FriendButtonContent(row)
                }
                @Suppress("UNCHECKED_CAST")
                val actionState = argument as MutableState<Boolean>
                // Keying on actionState keeps the same click lambda across recompositions and
                // replaces it only when a different state object is passed.
                val onActionClick = remember(actionState) { { actionState.value = true } }
                TextButton(
                    onClick = onActionClick,
                    content = EmptyStatePlaceholders.friendAction
                )
            }
        }
    }
}
