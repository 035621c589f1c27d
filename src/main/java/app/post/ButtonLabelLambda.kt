/*
 * Maps a fixed case number to one string-resource label and renders it as a Text inside a RowScope
 * slot, such as a button's content. Each instance keeps its case number from construction. The
 * companion holds one shared instance per case from 0 to 21, so callers can pass a ready lambda
 * instead of building a new one on each recomposition.
 */
package app.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The case index never changes after construction, and content reads it and resolves the string
 * each time it is composed.
 */
internal class ButtonLabelLambda(
    private val caseIndex: Int
) {

    // Label content for TextButton / Button slots.
    val content: @Composable RowScope.() -> Unit = {
        when (caseIndex) {
            // Some cases share a resource: 10, 12 and 20 all show home_nav_link, and 11 and 16
            // both show login_title.
            0 -> Text(text = stringResource(id = R.string.home_link_all_features))
            1 -> Text(text = stringResource(id = R.string.home_link_contact))
            2 -> Text(text = stringResource(id = R.string.home_link_faq))
            3 -> Text(text = stringResource(id = R.string.home_link_download_app))
            4 -> Text(text = stringResource(id = R.string.home_footer_all_features))
            5 -> Text(text = stringResource(id = R.string.home_footer_contact))
            6 -> Text(text = stringResource(id = R.string.home_footer_faq))
            7 -> Text(text = stringResource(id = R.string.home_footer_download_app))
            8 -> Text(text = stringResource(id = R.string.home_footer_contact_us))
            9 -> Text(text = stringResource(id = R.string.home_footer_faq_title))
            10 -> Text(text = stringResource(id = R.string.home_nav_link))
            11 -> Text(text = stringResource(id = R.string.login_title))
            12 -> Text(text = stringResource(id = R.string.home_nav_link))
            13 -> Text(text = stringResource(id = R.string.phone_number))
            14 -> Text(text = stringResource(id = R.string.password_label))
            15 -> Text(text = stringResource(id = R.string.login_forgot_password))
            16 -> Text(text = stringResource(id = R.string.login_title))
            17 -> Text(text = stringResource(id = R.string.login_remember_me))
            18 -> Text(text = stringResource(id = R.string.login_otp_login))
            19 -> Text(text = stringResource(id = R.string.login_signup_cta))
            // Any index outside 0 to 20 falls through to settings_privacy_safety below, including
            // 21 from label21 and any negative value.
            20 -> Text(text = stringResource(id = R.string.home_nav_link))
            else -> Text(text = stringResource(id = R.string.settings_privacy_safety))
        }
    }

    /**
     * These instances are created once, when the companion is initialized, so each caller reuses
     * the same content lambda object on every recomposition.
     */
    companion object {
        val label0 = ButtonLabelLambda(0)
        val label1 = ButtonLabelLambda(1)
        val label2 = ButtonLabelLambda(2)
        val label3 = ButtonLabelLambda(3)
        val label4 = ButtonLabelLambda(4)
        val label5 = ButtonLabelLambda(5)
        val label6 = ButtonLabelLambda(6)
        val label7 = ButtonLabelLambda(7)
        val label8 = ButtonLabelLambda(8)
        val label9 = ButtonLabelLambda(9)
        val label10 = ButtonLabelLambda(10)
        val label11 = ButtonLabelLambda(11)
        val label12 = ButtonLabelLambda(12)
        val label13 = ButtonLabelLambda(13)
        val label14 = ButtonLabelLambda(14)
        val label15 = ButtonLabelLambda(15)
        val label16 = ButtonLabelLambda(16)
        val label17 = ButtonLabelLambda(17)
        val label18 = ButtonLabelLambda(18)
        val label19 = ButtonLabelLambda(19)
        val label20 = ButtonLabelLambda(20)
        val label21 = ButtonLabelLambda(21)
    }
}
