/*
 * Supplies thirty composable content lambdas with a RowScope receiver, which is the receiver type
 * of slots such as a Material Button's content, and each lambda renders one Text from an Android
 * string resource. Because the properties have custom getters, every read builds a new lambda
 * rather than returning a stored one. The resource is looked up only when the lambda runs during
 * composition, so the text follows the locale and configuration current at that moment. Several
 * properties share a resource, so editing one string changes every variant that uses it.
 */
package app.tasks3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ButtonVariants {
    /**
     * stringResource is composable and cannot run in the getter itself, so the lambda defers the
     * lookup until the caller's composable invokes it.
     */
    val variantFirst: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.cancel)) }
    val variantSecond: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.task_action_relist)) }
    /**
     * The third and fourth variants both resolve task_cancel_title and render identical text.
     */
    val variantThird: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.task_cancel_title)) }
    val variantFourth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.task_cancel_title)) }
    val variantFifth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.action_cancel)) }
    val variantSixth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.task_cancel_reason_schedule)) }
    val variantSeventh: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.reassign_worker)) }
    val variantEighth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.fill_in_form)) }
    val variantNinth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.find_workers)) }
    /**
     * The cancel resource is shared by the first, tenth, eleventh and fifteenth variants.
     */
    val variantTenth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.cancel)) }
    val variantEleventh: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.cancel)) }
    val variantTwelfth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.action_cancel)) }
    /**
     * action_cancel backs seven variants: the fifth, twelfth, thirteenth, sixteenth, nineteenth,
     * twenty-first and twenty-third.
     */
    val variantThirteenth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.action_cancel)) }
    val variantFourteenth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.accept)) }
    val variantFifteenth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.cancel)) }
    val variantSixteenth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.action_cancel)) }
    val variantSeventeenth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.ok)) }
    /**
     * The no resource is shared by the eighteenth, twentieth and twenty-second variants.
     */
    val variantEighteenth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.no)) }
    val variantNineteenth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.action_cancel)) }
    val variantTwentieth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.no)) }
    val variantTwentyFirst: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.action_cancel)) }
    val variantTwentySecond: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.no)) }
    val variantTwentyThird: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.action_cancel)) }
    val variantTwentyFourth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.document_rejection_change_file)) }
    val variantTwentyFifth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.document_rejection_upload_different)) }
    /**
     * ok and okay are separate resources, used by the seventeenth and twenty-sixth variants, so
     * their texts can differ.
     */
    val variantTwentySixth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.okay)) }
    val variantTwentySeventh: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.reassign_offer_in_progress)) }
    val variantTwentyEighth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.reassign_open_tasks)) }
    val variantTwentyNinth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.reassign_no_workers)) }
    /**
     * Each variant emits only the Text, with no modifier, so spacing and alignment within the row
     * are left to the calling slot.
     */
    val variantThirtieth: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.reassign_goto_tasks)) }
}
