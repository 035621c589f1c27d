/*
 * Renders the agreement step card in one of two states driven by accepted. When accepted, it shows
 * a verified icon, primary-coloured status text and a thank-you label. Otherwise it shows a
 * neutral icon, the consent body and a full-width accept button. The card keeps no state of its
 * own: the caller owns accepted and must flip it when onAcceptChange fires. disabled only affects
 * the button, so it has no visible effect once accepted is true.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.compose3.ComposeSupport
import app.ui.compose3.ScreenHelpers

@Composable
internal fun ColumnScope.TelbetecCardContent(
    accepted: Boolean,
    disabled: Boolean,
    onAcceptChange: () -> Unit,
) {
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon and tint switch together on accepted. The verified icon pairs with the primary
            // colour, and the email outline pairs with onSurfaceVariant. The null
            // contentDescription marks the icon as decorative, so only the texts beside it
            // describe the state.
            Icon(
                if (accepted) {
                    ScreenHelpers.getVerifiedIcon()
                } else {
                    ComposeSupport.outlinedEmailIcon()
                },
                contentDescription = null,
                tint = if (accepted) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
            )
            // weight(1f) gives the title texts the row's width left over after the icon and the
            // optional thanks label.
            Column(Modifier.weight(1f)) {
                Text(
                    stringResource(R.string.sz_step_agreement_title),
                    style = MaterialTheme.typography.titleMedium
                )
                // Before acceptance, this subtitle shows the same string as the button label
                // below.
                Text(
                    if (accepted) {
                        stringResource(R.string.sz_agreement_accepted_title)
                    } else {
                        stringResource(R.string.sz_i_accept_telbetec_upper)
                    },
                    color = if (accepted) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // The thanks label only appears alongside the accepted subtitle, never in the pending
            // state.
            if (accepted) {
                Text(
                    stringResource(R.string.sz_thanks_for_accepting),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

        // The consent text and button appear only before acceptance, so this card offers no way
        // back once accepted is true.
        if (!accepted) {
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.sz_telbetec_consent_body_2),
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(8.dp))
            // The click only invokes the callback. Unless the caller then sets accepted, the
            // button stays on screen and can be pressed again.
            Button(
                onClick = onAcceptChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !disabled
            ) {
                Text(stringResource(R.string.sz_i_accept_telbetec_upper))
            }
        }
    }
}
