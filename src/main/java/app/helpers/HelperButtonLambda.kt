/*
 * Holds ready-made composable content lambdas that callers pass as the trailing content of buttons
 * (RowScope receivers) or lazy-list items (LazyItemScope receivers), so each screen reuses the
 * same label, icon and spacing instead of building it inline. Each lambda looks up its text at
 * composition time, so the label follows the current locale whenever it recomposes. None of them
 * holds state; they are plain vals created once, when the object is first accessed.
 */
package app.helpers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.ui.compose.ComposeLayoutHelpers
import app.ui.compose3.ComposeComponents

/** Content lambdas of the helper screens' buttons and list items. */
object HelperButtonLambda {
    /**
     * Text-only label; the RowScope receiver lets it go straight into a Button or TextButton
     * content slot.
     */
    val becomeHelperCtaText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_become_cta))
    }
    /**
     * Lays out icon, fixed-width Spacer, then label, with Dimens.iconSpacing between icon and
     * text; contentDescription is null because the text next to it already names the action.
     */
    val nextAvailableButtonContent: @Composable RowScope.() -> Unit = {
        Icon(imageVector = getActionIcon(), contentDescription = null)
        Spacer(modifier = Modifier.width(Dimens.iconSpacing))
        Text(text = stringResource(R.string.helper_next_available_fallback))
    }
    val drivingRoleButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_role_driving_button))
    }
    val movingRoleButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_role_moving_button))
    }
    val handyRoleButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_role_handy_button))
    }
    val eventsRoleButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_role_events_button))
    }
    /**
     * Shows the same string resource as handyRoleButtonText, so changing that string changes both
     * labels.
     */
    val handyRoleTextButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_role_handy_button))
    }
    /**
     * Unlike nextAvailableButtonContent, the gap here comes from end padding on the Icon instead
     * of a Spacer, though both use Dimens.iconSpacing.
     */
    val submitVerificationButtonContent: @Composable RowScope.() -> Unit = {
        Icon(imageVector = getActionIcon(), contentDescription = null, modifier = Modifier.padding(end = Dimens.iconSpacing))
        Text(text = stringResource(R.string.helper_submit_verification))
    }
    val activateHelpButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_activate_help))
    }
    val offerSkillsButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_offer_skills_button))
    }
    val liveInCaretakerButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_live_in_caretaker_button))
    }
    val skilledTradesButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_skilled_trades_button))
    }
    val becomingCrewButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_becoming_crew_button))
    }
    /**
     * The LazyItemScope receiver makes this an item block for a LazyColumn or LazyRow; the 4.dp
     * bottom padding separates it from the next item.
     */
    val rapidSkillsItem: @Composable LazyItemScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_rapid_skills), modifier = Modifier.padding(bottom = 4.dp), style = MaterialTheme.typography.h)
    }
    val rapidResponseItem: @Composable LazyItemScope.() -> Unit = {
        Text(text = stringResource(R.string.helper_rapid_response), color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.k)
    }
    /**
     * Uses the same padding and style as rapidSkillsItem, but takes its text from
     * ComposeLayoutHelpers.getStringOrDefault2 instead of stringResource.
     */
    val rapidSkillsUnknownItem: @Composable LazyItemScope.() -> Unit = {
        Text(text = ComposeLayoutHelpers.getStringOrDefault2(Modifier, 8.dp, R.string.helper_rapid_skills_unknown), modifier = Modifier.padding(bottom = 4.dp), style = MaterialTheme.typography.h)
    }
    /**
     * The icon is sized to 16.dp, and the gap comes from the Text's 4.dp start padding rather than
     * from Dimens.iconSpacing.
     */
    val mentorshipButtonContent: @Composable RowScope.() -> Unit = {
        Icon(imageVector = ComposeComponents.mentorshipIcon, contentDescription = null, modifier = Modifier.size(16.dp))
        Text(text = stringResource(R.string.ai_coaching_mentorship_title), modifier = Modifier.padding(start = 4.dp))
    }
    /**
     * Label for the create-post button, taken from a preset_service string resource rather than a
     * helper_ one.
     */
    val createPostButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.preset_service_createpostbtn))
    }
}
