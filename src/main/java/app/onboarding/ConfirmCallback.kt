/*
 * Holds prebuilt composable lambdas that other screens pass into Compose slots. Most render a
 * single localized Text as a button's content, one renders a centered placeholder row for a lazy
 * list, and one lays out a full privacy policy page. Every label resolves its text through
 * SignUpUiUtils.stringResource at composition time, so the shown string follows the current
 * resources instead of being fixed when the object is created. Because the lambdas are vals on a
 * singleton object, each is created once and callers get the same instance every time. The policy
 * lambda takes its section bodies from PolicySectionContents.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.signup.ui.SignUpUiUtils
import app.theme.Dimens
import app.ui.common.SectionWithContent

// Shared composable content lambdas for button labels, a list item and a scaffold body.
object ConfirmCallback {
    /**
     * The RowScope receiver matches the content slot of Material3 buttons, so this lambda can be
     * passed straight in as a button's content, and the Text is laid out inside that row.
     */
    val outlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.get_started_primary))
    }
    val textButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.get_started_secondary))
    }
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.action_continue))
    }
    /**
     * Resolves the same get_started_secondary resource as textButtonLabel, so these two labels
     * always show identical text. Editing that resource changes both.
     */
    val textButtonLabelAlt: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.get_started_secondary))
    }
    val buttonLabelAlt: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.button_label_alt))
    }
    val buttonLabelSecond: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.action_view_recommendations))
    }
    /**
     * Shares the action_skip resource with textButtonLabelFifth, so both display the same string.
     */
    val textButtonLabelSecond: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.action_skip))
    }
    val textButtonLabelThird: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.text_button_label_third))
    }
    val textButtonLabelFourth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.text_button_label_fourth))
    }
    val textButtonLabelFifth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.action_skip))
    }
    /**
     * The LazyItemScope receiver lets this serve as an item's content in a LazyColumn or LazyRow.
     * fillMaxWidth(1f) takes the whole item width, so TextAlign.Center centers the text across the
     * full row rather than within the text's own bounds. The 32dp vertical padding makes the item
     * one text line plus 64dp tall.
     */
    val listItemLabel: @Composable LazyItemScope.() -> Unit = {
        val labelText = SignUpUiUtils.stringResource(R.string.no_preference)
        Text(
            text = labelText,
            modifier = Modifier.fillMaxWidth(1f).padding(vertical = 32.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    val outlinedButtonLabelAlt: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.outlined_button_label_alt))
    }
    val textButtonLabelSixth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.text_button_label_sixth))
    }
    val textButtonLabelSeventh: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.text_button_label_seventh))
    }
    val buttonLabelThird: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.button_label_third))
    }
    val buttonLabelFourth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.button_label_fourth))
    }
    val buttonLabelFifth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.proceed_payment))
    }
    /**
     * Takes the PaddingValues that a Scaffold hands to its content. Modifier order matters here.
     * fillMaxSize and verticalScroll come first, so the scrolling viewport fills the available
     * space, while both padding calls sit inside the scrolled content. The insets therefore scroll
     * away with the text instead of shrinking the viewport. With a 56dp top inset, the first child
     * starts 56 + 16 = 72dp down, and spacedBy puts 20dp between every pair of children.
     */
    val paddedColumnContent: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .padding(horizontal = Dimens.ScreenHorizontalPadding, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // The heading is the only bold, headlineSmall text. The effective date and intro below
            // share the muted onSurfaceVariant color and labelMedium style.
            val heading = SignUpUiUtils.stringResource(R.string.privacy_policy_heading)
            Text(
                text = heading,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            val effectiveDate = SignUpUiUtils.stringResource(R.string.privacy_policy_effective)
            Text(
                text = effectiveDate,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            val intro = SignUpUiUtils.stringResource(R.string.privacy_policy_intro)
            Text(
                text = intro,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )

            // Each section pairs a resolved title with its body from PolicySectionContents. On
            // screen they appear in exactly this order, so adding or reordering a section means
            // adding or moving its two lines here.
            val dataCollectedTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_data_collected_title)
            SectionWithContent(title = dataCollectedTitle, content = PolicySectionContents.dataCollected)

            val purposeTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_purpose_title)
            SectionWithContent(title = purposeTitle, content = PolicySectionContents.purpose)

            val legalTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_legal_title)
            SectionWithContent(title = legalTitle, content = PolicySectionContents.legal)

            val retentionTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_retention_title)
            SectionWithContent(title = retentionTitle, content = PolicySectionContents.retention)

            val sharingTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_sharing_title)
            SectionWithContent(title = sharingTitle, content = PolicySectionContents.sharing)

            val controlsTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_controls_title)
            SectionWithContent(title = controlsTitle, content = PolicySectionContents.controls)

            val contactsTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_contacts_title)
            SectionWithContent(title = contactsTitle, content = PolicySectionContents.contacts)

            val locationTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_location_title)
            SectionWithContent(title = locationTitle, content = PolicySectionContents.location)

            val notificationsTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_notifications_title)
            SectionWithContent(title = notificationsTitle, content = PolicySectionContents.notifications)

            val waivedPurchaseTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_purchase_title)
            SectionWithContent(title = waivedPurchaseTitle, content = PolicySectionContents.purchase)

            val waivedPaymentTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_payments_title)
            SectionWithContent(title = waivedPaymentTitle, content = PolicySectionContents.payments)

            val waivedCardTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_logistics_title)
            SectionWithContent(title = waivedCardTitle, content = PolicySectionContents.logistics)

            val retailerTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_retails_title)
            SectionWithContent(title = retailerTitle, content = PolicySectionContents.retails)

            val transferTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_transfer_title)
            SectionWithContent(title = transferTitle, content = PolicySectionContents.transfer)

            val safeguardsTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_safeguards_title)
            SectionWithContent(title = safeguardsTitle, content = PolicySectionContents.safeguards)

            val childrenTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_children_title)
            SectionWithContent(title = childrenTitle, content = PolicySectionContents.children)

            val supervisorTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_support_title)
            SectionWithContent(title = supervisorTitle, content = PolicySectionContents.support)

            val changesTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_changes_title)
            SectionWithContent(title = changesTitle, content = PolicySectionContents.changes)

            // The overview section is rendered last, after the changes section. Showing it first
            // requires moving these two lines above the data-collected section.
            val overviewTitle = SignUpUiUtils.stringResource(R.string.privacy_policy_overview_title)
            SectionWithContent(title = overviewTitle, content = PolicySectionContents.overview)
        }
    }

    /**
     * The cart, order, reorder and view-all labels follow the same pattern as the onboarding
     * labels: one string resource rendered as plain Text, inheriting the text style and color of
     * the enclosing button.
     */
    val buttonLabelSixth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.my_cart))
    }
    val buttonLabelSeventh: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.place_order))
    }
    val buttonLabelEighth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.orders))
    }
    val buttonLabelNinth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.action_reorder))
    }
    val buttonLabelTenth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.view_all))
    }
    val textButtonLabelEighth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.text_button_label_eighth))
    }
    val textButtonLabelNinth: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.text_button_label_ninth))
    }
    /**
     * Like every other button label here, it sets no style, size or color of its own, so its look
     * comes entirely from the slot it is placed in.
     */
    val textButtonLabelDefault: @Composable RowScope.() -> Unit = {
        Text(text = SignUpUiUtils.stringResource(R.string.text_button_label_default))
    }
}
