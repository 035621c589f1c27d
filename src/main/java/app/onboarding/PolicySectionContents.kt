/*
 * Holds one composable lambda per privacy policy section, each drawing that section's body string
 * in bodyMedium through the private PolicyText helper. As vals on an object, the lambdas are
 * created once and can be passed around and invoked wherever a section body is placed. Every
 * section shares PolicyText, so changing its style changes them all.
 */
package app.onboarding

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.R
import app.signup.ui.SignUpUiUtils

/** The text of each section of the privacy policy page (ConfirmCallback.paddedColumnContent). */
object PolicySectionContents {
    /**
     * The entries differ only in the resource id. Adding a section takes a new string resource and
     * a new val in this object.
     */
    val dataCollected: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_data_collected_body) }
    val purpose: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_purpose_body) }
    val legal: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_legal_body) }
    val retention: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_retention_body) }
    val sharing: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_sharing_body) }
    val controls: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_controls_body) }
    val contacts: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_contacts_body) }
    val location: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_location_body) }
    val notifications: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_notifications_body) }
    val purchase: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_purchase_body) }
    val payments: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_payments_body) }
    val logistics: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_logistics_body) }
    val retails: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_retails_body) }
    val transfer: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_transfer_body) }
    val safeguards: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_safeguards_body) }
    val children: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_children_body) }
    val support: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_support_body) }
    val changes: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_changes_body) }
    val overview: @Composable () -> Unit = { PolicyText(R.string.privacy_policy_overview_body) }
}

@Composable
private fun PolicyText(id: Int) {
    // The text comes from SignUpUiUtils.stringResource, which is given the same resource id. The
    // typography is fixed here for every section.
    Text(text = SignUpUiUtils.stringResource(id), style = MaterialTheme.typography.bodyMedium)
}
