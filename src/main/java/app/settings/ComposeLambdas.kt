/*
 * Renders exactly one small composable for the payout screens, chosen by an integer index: a text
 * label from a string resource, an icon with a content description, or an ErrorContent call whose
 * lambda receives a Modifier and forwards it to a LoadingScreen or EmptyState. Strings are looked
 * up through stringResource on each composition, and icons come from the ComposeSupport and
 * ComposeComponents helpers. No state is kept between calls, so the index alone decides what
 * appears.
 */
package app.settings

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.ErrorContent
import app.ui.compose3.ComposeComponents
import app.ui.compose3.ComposeSupport

@Composable
/**
 * Shows one of the small composable pieces used by the payout screens, chosen by index.
 */
fun ComposeLambdas(
    index: Int
) {
    // Indices 0 to 24 each have their own branch, and any other value, negative ones included,
    // reaches else: index 25 or -1, for example, shows the empty-transactions state with the money
    // icon.
    when(index) {
        0 -> {
            Text(text = stringResource(R.string.navigation_label_payouts))
        }
        // The Modifier handed to this lambda goes straight to LoadingScreen, so whatever
        // ErrorContent passes in applies to the loading view.
        1 -> ErrorContent { it: Modifier ->
            LoadingScreen(
                message = stringResource(R.string.loading_card),
                modifier = it
            )
        }
        2 -> Text(text = stringResource(R.string.label_today))
        3 -> Text(text = stringResource(R.string.label_chart))
        4 -> Text(text = stringResource(R.string.label_calendar))
        5 -> Text(text = stringResource(R.string.card_content_description_calendar))
        // Uses the same calendar description string that index 5 shows as text, so editing that
        // resource changes both.
        6 -> Icon(
            imageVector = ComposeSupport.filledDateRangeIcon(),
            contentDescription = stringResource(R.string.card_content_description_calendar)
        )
        7 -> Text(text = stringResource(R.string.label_date_picker_hint))
        8 -> ErrorContent { it: Modifier ->
            EmptyState(
                icon = ComposeComponents.getAddIcon(),
                message = stringResource(R.string.empty_no_payment_methods),
                modifier = it
            )
        }
        9 -> Icon(
            imageVector = ComposeComponents.getAddIcon(),
            contentDescription = stringResource(R.string.label_add_payment_method)
        )
        10 -> Text(text = stringResource(R.string.label_bank_account))
        11 -> Text(text = stringResource(R.string.label_pending_charges))
        // The money icon here is also the one the else branch uses, and only the message differs.
        12 -> ErrorContent { it: Modifier ->
            EmptyState(
                icon = ComposeComponents.getMoneyIcon(),
                message = stringResource(R.string.empty_no_pending_charges),
                modifier = it
            )
        }
        13 -> Text(text = stringResource(R.string.label_committed_perks))
        14 -> Text(text = stringResource(R.string.label_method))
        15 -> Text(text = stringResource(R.string.label_completed_transactions))
        16 -> Text(text = stringResource(R.string.label_amount))
        17 -> Text(text = stringResource(R.string.action_retry))
        18 -> ErrorContent { it: Modifier ->
            EmptyState(
                icon = ComposeComponents.getEmailIcon(),
                message = stringResource(R.string.empty_no_completed_transactions),
                modifier = it
            )
        }
        19 -> Text(text = stringResource(R.string.label_bsb))
        20 -> ErrorContent { it: Modifier ->
            LoadingScreen(
                message = stringResource(R.string.loading_activity_data),
                modifier = it
            )
        }
        21 -> Text(text = stringResource(R.string.label_account_number))
        22 -> ErrorContent { it: Modifier ->
            LoadingScreen(
                message = stringResource(R.string.loading_subscriptions),
                modifier = it
            )
        }
        // Intentionally shows nothing.
        23 -> {}
        24 -> Text(text = stringResource(R.string.label_submit))
        else -> ErrorContent { it: Modifier ->
            EmptyState(
                icon = ComposeComponents.getMoneyIcon(),
                message = stringResource(R.string.empty_transactions),
                modifier = it
            )
        }
    }
}
