/*
 * Provides shared composable slot contents, each a ScreenLambda whose integer variant picks one
 * piece of UI in invoke. The companion object holds one named instance per variant, numbered 0 to
 * 29. Because the class itself implements a composable function type, those instances can be
 * passed wherever a no-argument composable lambda is expected. Most variants render a Text from a
 * string resource read through SignUpUiUtils.stringResource, two render an Icon, and the rest hand
 * a style key to SettingsUiUtils.getTextContrast.
 */
package app.onboarding

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.settings.SettingsUiUtils
import app.signup.ui.SignUpUiUtils
import app.ui.compose3.ComposeComponents
import app.ui.compose3.ScreenHelpers

/**
 * Shared composable content slots; [variant] selects which one is shown.
 */
class ScreenLambda(private val variant: Int) : @Composable () -> Unit {

    /**
     * Each name is bound only to its number; what is drawn depends on the matching branch in
     * invoke, so a renumbered entry silently shows different content.
     */
    companion object {
        val helpContactUsText = ScreenLambda(0)
        val helpContactContent = ScreenLambda(1)
        val closeIcon = ScreenLambda(2)
        val closeApplicationText = ScreenLambda(3)
        val closeAppContent = ScreenLambda(4)
        val payPerLeadDescText = ScreenLambda(5)
        val bestValueHintText = ScreenLambda(6)
        val startedWithTrialText = ScreenLambda(7)
        val bronzeCardTitleText = ScreenLambda(8)
        val currentPlanText = ScreenLambda(9)
        val starterDescText = ScreenLambda(10)
        val requiredHintText = ScreenLambda(11)
        val leadText = ScreenLambda(12)
        val errorContent = ScreenLambda(13)
        val addIcon = ScreenLambda(14)
        val leadLimitHintText = ScreenLambda(15)
        val recommendedNeighborhoodsText = ScreenLambda(16)
        val deleteContent = ScreenLambda(17)
        val homeownerPersonaText = ScreenLambda(18)
        val contractorPersonaText = ScreenLambda(19)
        val resetLinkInstructionsText = ScreenLambda(20)
        val resetLinkContent = ScreenLambda(21)
        val quickActionsText = ScreenLambda(22)
        val upgradeToPlanText = ScreenLambda(23)
        val joinCommunityText = ScreenLambda(24)
        val communityContent = ScreenLambda(25)
        val activePlanTitleText = ScreenLambda(26)
        val bestForPerLeadText = ScreenLambda(27)
        val nowText = ScreenLambda(28)
        /**
         * 29 has no branch of its own and reaches the else case in invoke, which also catches
         * negatives and any number above 28.
         */
        val editContent = ScreenLambda(29)
    }

    /**
     * Marked composable so stringResource and the UI calls inside are allowed; callers must invoke
     * it from within composition.
     */
    @Composable
    override fun invoke() {
        // The variant is tested each time the slot is composed; an unmatched value falls to the
        // edit content rather than failing the when.
        when (variant) {
            0 -> Text(
                text = SignUpUiUtils.stringResource(R.string.help_contact_us)
            )
            // Content slots like this one pass a per-screen style key to
            // SettingsUiUtils.getTextContrast, so what appears depends on that call rather than on
            // this class.
            1 -> SettingsUiUtils.getTextContrast(HelpContactStyleKeys.content)
            // The close icon reuses the close_application string as its accessibility description,
            // the same text variant 3 shows.
            2 -> Icon(
                imageVector = ScreenHelpers.getCloseIcon(),
                contentDescription = SignUpUiUtils.stringResource(R.string.close_application)
            )
            3 -> Text(
                text = SignUpUiUtils.stringResource(R.string.close_application)
            )
            4 -> SettingsUiUtils.getTextContrast(CloseAppStyleKeys.content)
            5 -> Text(
                text = SignUpUiUtils.stringResource(R.string.pay_per_lead_desc)
            )
            6 -> Text(
                text = SignUpUiUtils.stringResource(R.string.plan_hint_best_value)
            )
            7 -> Text(
                text = SignUpUiUtils.stringResource(R.string.started_with_trial)
            )
            8 -> Text(
                text = SignUpUiUtils.stringResource(R.string.bronze_card_title)
            )
            9 -> Text(
                text = SignUpUiUtils.stringResource(R.string.plan_current_space)
            )
            10 -> Text(
                text = SignUpUiUtils.stringResource(R.string.starter_desc)
            )
            11 -> Text(
                text = SignUpUiUtils.stringResource(R.string.form_required_hint)
            )
            12 -> Text(
                text = SignUpUiUtils.stringResource(R.string.lead)
            )
            13 -> SettingsUiUtils.getTextContrast(ErrorStrings.errorContent)
            // The add icon's accessibility description comes from plan_upgrade_cta instead of a
            // separate add label.
            14 -> Icon(
                imageVector = ComposeComponents.getAddIcon(),
                contentDescription = SignUpUiUtils.stringResource(R.string.plan_upgrade_cta)
            )
            15 -> Text(
                text = SignUpUiUtils.stringResource(R.string.plan_hint_lead_limit)
            )
            16 -> Text(
                text = SignUpUiUtils.stringResource(R.string.recommended_neighborhoods)
            )
            17 -> SettingsUiUtils.getTextContrast(DeleteStyleKeys.deleteContentText)
            // Persona labels prepend an emoji to the localized text, so the emoji appears
            // unchanged in every locale.
            18 -> Text(
                text = "🏠 " + SignUpUiUtils.stringResource(R.string.plan_persona_homeowner)
            )
            19 -> Text(
                text = "💪 " + SignUpUiUtils.stringResource(R.string.plan_persona_contractor)
            )
            20 -> Text(
                text = SignUpUiUtils.stringResource(R.string.reset_link_instructions)
            )
            21 -> SettingsUiUtils.getTextContrast(ResetLinkStyleKeys.content)
            22 -> Text(
                text = SignUpUiUtils.stringResource(R.string.quick_actions)
            )
            23 -> Text(
                text = SignUpUiUtils.stringResource(R.string.upgrade_to_plan)
            )
            24 -> Text(
                text = SignUpUiUtils.stringResource(R.string.subtitle_join_community)
            )
            25 -> SettingsUiUtils.getTextContrast(CommunityStyleKeys.content)
            26 -> Text(
                text = SignUpUiUtils.stringResource(R.string.active_plan_title)
            )
            27 -> Text(
                text = SignUpUiUtils.stringResource(R.string.best_for_per_lead)
            )
            28 -> Text(
                text = SignUpUiUtils.stringResource(R.string.now_text)
            )
            else -> SettingsUiUtils.getTextContrast(EditStyleKeys.editTextContent)
        }
    }
}
