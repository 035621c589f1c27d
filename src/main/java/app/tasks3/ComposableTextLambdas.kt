/*
 * Keeps fixed composable content blocks as properties of a singleton, so every caller reuses the
 * same blocks. Most blocks show one string resource through Text. The string is read by
 * stringResource each time the block is composed, so it follows the current configuration. The
 * other blocks pass a slots object's content to ErrorContent.
 */
package app.tasks3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.navigation2.ErrorContent

/**
 * Each property is set up once, when the object is first accessed, so every read returns the same
 * lambda instance.
 */
object ComposableTextLambdas {
    /**
     * The first blocks come in pairs: a title text, then ErrorContent fed with the content of the
     * matching slots object.
     */
    val screenLambda0: @Composable () -> Unit = { Text(stringResource(R.string.error_invalid_email)) }
    val screenLambda1: @Composable () -> Unit = { ErrorContent(InvalidEmailSlots.content) }

    val screenLambda2: @Composable () -> Unit = { Text(stringResource(R.string.send_reset_link)) }
    val screenLambda3: @Composable () -> Unit = { ErrorContent(ResetLinkSlots.content) }

    val screenLambda4: @Composable () -> Unit = { Text(stringResource(R.string.verify_email_title)) }
    val screenLambda5: @Composable () -> Unit = { ErrorContent(VerifyEmailSlots.content) }

    /**
     * Uses the same string resource as screenLambda4, but it is paired with
     * VerifyEmailPendingSlots instead of VerifyEmailSlots.
     */
    val screenLambda6: @Composable () -> Unit = { Text(stringResource(R.string.verify_email_title)) }
    val screenLambda7: @Composable () -> Unit = { ErrorContent(VerifyEmailPendingSlots.content) }

    val screenLambda8: @Composable () -> Unit = { Text(stringResource(R.string.create_profile)) }
    val screenLambda9: @Composable () -> Unit = { ErrorContent(CreateProfileSlots.content) }

    /**
     * From here on the blocks are single texts, with no paired error block after each one.
     */
    val screenLambda10: @Composable () -> Unit = { Text(stringResource(R.string.select_role)) }
    val screenLambda11: @Composable () -> Unit = { Text(stringResource(R.string.select_role_prompt)) }
    val screenLambda12: @Composable () -> Unit = { Text(stringResource(R.string.customer)) }
    val screenLambda13: @Composable () -> Unit = { Text(stringResource(R.string.proposals_for_invoice)) }
    val screenLambda14: @Composable () -> Unit = { Text(stringResource(R.string.brand_name)) }
    val screenLambda15: @Composable () -> Unit = { Text(stringResource(R.string.next)) }
    val screenLambda16: @Composable () -> Unit = { Text(stringResource(R.string.intent_title)) }
    val screenLambda17: @Composable () -> Unit = { Text(stringResource(R.string.intent_subtitle)) }
    /**
     * The only ErrorContent block in this run; it renders IntentSlots.content.
     */
    val screenLambda18: @Composable () -> Unit = { ErrorContent(IntentSlots.content) }
    val screenLambda19: @Composable () -> Unit = { Text(stringResource(R.string.action_seller_intent)) }
    val screenLambda20: @Composable () -> Unit = { Text(stringResource(R.string.action_customer_intent)) }
    val screenLambda21: @Composable () -> Unit = { Text(stringResource(R.string.action_skip)) }
    val screenLambda22: @Composable () -> Unit = { Text(stringResource(R.string.signup_customer_title)) }
    val screenLambda23: @Composable () -> Unit = { Text(stringResource(R.string.continue_label)) }
    val screenLambda24: @Composable () -> Unit = { Text(stringResource(R.string.kyc_personal_info)) }
    val screenLambda25: @Composable () -> Unit = { Text(stringResource(R.string.kyc_personal_sub)) }
    val screenLambda26: @Composable () -> Unit = { Text(stringResource(R.string.kyc_business_only)) }
    val screenLambda27: @Composable () -> Unit = { Text(stringResource(R.string.kyc_phone)) }
    val screenLambda28: @Composable () -> Unit = { Text(stringResource(R.string.kyc_address)) }
    val screenLambda29: @Composable () -> Unit = { Text(stringResource(R.string.kyc_continue)) }
}
