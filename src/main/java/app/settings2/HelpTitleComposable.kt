/*
 * Draws one settings title, chosen by a fixed index, as a composable lambda that takes a Composer
 * and a changed-flags int. Most indexes look up a string resource through b_2.R and pass it to
 * F5_2.b with the same fixed argument list. Indexes 9, 15, 17 and 21 instead pass a prebuilt
 * content object from SettingsTitleContents, PremiumTitleContents, AccountTitleContents or
 * SecurityTitleContents to D_2.a. The companion object holds one shared instance per index.
 */
package app.settings2

import Q5.b_2
import Y.F5_2
import androidx.compose.runtime.Composer
import app.navigation2.D_2

/**
 * index is fixed at construction and picks the branch on every invocation; values outside 0 to 21,
 * negatives included, fall to the else branch and draw the manage-sessions title.
 */
class HelpTitleComposable(private val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the caller reports unchanged input
        if ((changed and 0xb) == 2 && composer.skipping) {
            // skipToGroupEnd keeps what this group drew before, so returning early here does not
            // erase the title.
            composer.skipToGroupEnd()
            return
        }
        when (index) {
            // Each text branch passes the same trailing arguments to F5_2.b, and only the resource
            // id differs; a change to those arguments must be repeated in every branch to keep the
            // titles alike.
            0 -> F5_2.b(b_2.R(R.string.settings_tile_report_issue, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            1 -> F5_2.b(b_2.R(R.string.post_action_help, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            2 -> F5_2.b(b_2.R(R.string.settings_tile_my_reports, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Shows the same resource as index 1.
            3 -> F5_2.b(b_2.R(R.string.post_action_help, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            4 -> F5_2.b(b_2.R(R.string.common_back, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            5 -> F5_2.b(b_2.R(R.string.settings_tile_terms, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Shows the same resource as index 4.
            6 -> F5_2.b(b_2.R(R.string.common_back, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            7 -> F5_2.b(b_2.R(R.string.settings_tile_privacy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            8 -> F5_2.b(b_2.R(R.string.settings_tile_payments_policy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Non-text branch: SettingsTitleContents.policyTitle is passed to D_2.a together with
            // the composer and the fixed ints 6 and 2.
            9 -> D_2.a(SettingsTitleContents.policyTitle, null, composer, 6, 2)
            10 -> F5_2.b(b_2.R(R.string.help_questions_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            11 -> F5_2.b(b_2.R(R.string.settings_premium_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // A raw resource id is passed here instead of an R.string name; index 16 uses the same
            // id.
            12 -> F5_2.b(b_2.R(2131888624, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            13 -> F5_2.b(b_2.R(2131888598, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            14 -> F5_2.b(b_2.R(R.string.settings_premium_restore, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Same pattern as index 9, with PremiumTitleContents.content; indexes 17 and 21 use
            // the account and security contents.
            15 -> D_2.a(PremiumTitleContents.content, null, composer, 6, 2)
            16 -> F5_2.b(b_2.R(2131888624, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            17 -> D_2.a(AccountTitleContents.content, null, composer, 6, 2)
            18 -> F5_2.b(b_2.R(R.string.settings_security_biometric, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            19 -> F5_2.b(b_2.R(R.string.settings_security_manage_sessions, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            20 -> F5_2.b(b_2.R(R.string.settings_security_2fa_setup, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            21 -> D_2.a(SecurityTitleContents.content, null, composer, 6, 2)
            else -> F5_2.b(b_2.R(R.string.settings_security_manage_sessions, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }

    companion object {
        /**
         * titleSlotN draws the branch for index N; each instance is created once, with the
         * companion object.
         */
        val titleSlot0 = HelpTitleComposable(0)
        val titleSlot1 = HelpTitleComposable(1)
        val titleSlot2 = HelpTitleComposable(2)
        val titleSlot3 = HelpTitleComposable(3)
        val titleSlot4 = HelpTitleComposable(4)
        val titleSlot5 = HelpTitleComposable(5)
        val titleSlot6 = HelpTitleComposable(6)
        val titleSlot7 = HelpTitleComposable(7)
        val titleSlot8 = HelpTitleComposable(8)
        val titleSlot9 = HelpTitleComposable(9)
        val titleSlot10 = HelpTitleComposable(10)
        val titleSlot11 = HelpTitleComposable(11)
        val titleSlot12 = HelpTitleComposable(12)
        val titleSlot13 = HelpTitleComposable(13)
        val titleSlot14 = HelpTitleComposable(14)
        val titleSlot15 = HelpTitleComposable(15)
        val titleSlot16 = HelpTitleComposable(16)
        val titleSlot17 = HelpTitleComposable(17)
        val titleSlot18 = HelpTitleComposable(18)
        val titleSlot19 = HelpTitleComposable(19)
        val titleSlot20 = HelpTitleComposable(20)
        val titleSlot21 = HelpTitleComposable(21)
        /**
         * Index 22 has no branch of its own, so this instance takes the else case and draws the
         * same title as titleSlot19.
         */
        val titleSlotDefault = HelpTitleComposable(22)
    }
}
