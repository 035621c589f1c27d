/*
 * Builds composable lambdas for card contents instead of composing directly. Each function takes
 * data and callbacks and returns a scoped content block that a caller's container runs. The form
 * block reads and writes MutableState holders that the caller supplies, so the caller owns the
 * chosen partner, policy number and amount. Submission passes the three current strings back
 * through onSubmit, and the caller decides what to do with them.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.R
import app.model.InsurancePartner
import app.ui.badge.BadgeData
import app.ui.badge.BadgedIcon
import app.ui.components.RowButtonLabels

// Card body: partner chips (or a free text field when there are none), two more fields and a submit button.
internal fun ProfileCardContent(
    partners: List<InsurancePartner>,
    partnerName: MutableState<String>,
    policyNumber: MutableState<String>,
    amount: MutableState<String>,
    isSubmitting: Boolean,
    onSubmit: (String, String, String) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // When partners exist, the name can only be set by tapping a chip. Without partners,
        // whatever is typed goes straight into partnerName.
        if (partners.isNotEmpty()) {
            Text(
                text = stringResource(R.string.select_partner),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (partner in partners) {
                    // Selection is stored as the partner's name, not as a list position. A chip
                    // counts as selected when partnerName equals its name, and tapping it replaces
                    // whatever name was held, including text typed earlier.
                    FilterChip(
                        selected = partnerName.value == partner.name,
                        onClick = { partnerName.value = partner.name },
                        label = { Text(partner.name) }
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            OutlinedTextField(
                value = partnerName.value,
                onValueChange = { partnerName.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.partner_name)) },
                singleLine = true
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The policy number is free text. The only check it gets is the non-blank test that
        // enables the button.
        OutlinedTextField(
            value = policyNumber.value,
            onValueChange = { policyNumber.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.policy_number)) },
            singleLine = true
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The decimal keyboard only hints at the input method. The value stays an unparsed string,
        // so any text that is entered or pasted is stored and can reach onSubmit.
        OutlinedTextField(
            value = amount.value,
            onValueChange = { amount.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Submitting is only possible when nothing is in flight and every field is filled in.
        val canSubmit = !isSubmitting &&
            !partnerName.value.isBlank() &&
            !policyNumber.value.isBlank() &&
            !amount.value.isBlank()

        // onSubmit gets partner, policy and amount in that order, untrimmed. Because the enable
        // check uses isBlank, a value such as " 12 " passes with its spaces intact.
        Button(
            onClick = { onSubmit(partnerName.value, policyNumber.value, amount.value) },
            modifier = Modifier.fillMaxWidth(),
            enabled = canSubmit
        ) {
            Text(stringResource(R.string.submit))
        }
    }
}

/**
 * Wraps a BadgedIcon call as a BoxScope block and passes every argument through in the same order.
 */
internal fun badgedIconContent(
    highlighted: Boolean,
    badgeData: BadgeData,
    expanded: MutableState<Boolean>,
    onClick: () -> Unit,
    title: String,
    subtitle: String
): @Composable BoxScope.() -> Unit = {
    BadgedIcon(highlighted, badgeData, expanded, onClick, title, subtitle)
}

// Row with leading content, the button's labels and, when given, trailing content pushed to the end.
internal fun rowButtonContent(
    leading: @Composable RowScope.() -> Unit,
    title: String,
    subtitle: String,
    highlighted: Boolean,
    detail: String,
    trailing: (@Composable RowScope.() -> Unit)?
): @Composable ColumnScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading content comes first, and the labels follow it 12dp apart.
        leading()
        RowButtonLabels(title, subtitle, detail, highlighted)
        if (trailing != null) {
            // The weight(1f) spacer absorbs the leftover row width and pushes trailing content to
            // the far end. Without trailing content there is no filler, and the row keeps the
            // width of its content.
            Spacer(modifier = Modifier.weight(1f))
            trailing()
        }
    }
}
