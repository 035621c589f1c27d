/*
 * Supplies the text shown inside a button row. Each shared instance in the companion holds a fixed
 * variant number, and invoking it from a composable maps that number to one string resource and
 * emits a single Text. Callers pick a label by referring to one of the prebuilt instances, and an
 * instance keeps no state beyond its variant. Several variants map to the same string, so
 * different instances can show identical labels.
 */
package app.tasks3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Label content for buttons; [variant] selects which label is shown. */
class ButtonContentLambda (private val variant: Int) {
    /**
     * Thirty shared instances cover variants 0 through 29, all built together the first time the
     * companion is accessed, so callers can reuse the same object on every recomposition.
     */
    companion object {
        val label0 = ButtonContentLambda(0)
        val label1 = ButtonContentLambda(1)
        val label2 = ButtonContentLambda(2)
        val label3 = ButtonContentLambda(3)
        val label4 = ButtonContentLambda(4)
        val label5 = ButtonContentLambda(5)
        val label6 = ButtonContentLambda(6)
        val label7 = ButtonContentLambda(7)
        val label8 = ButtonContentLambda(8)
        val label9 = ButtonContentLambda(9)
        val label10 = ButtonContentLambda(10)
        val label11 = ButtonContentLambda(11)
        val label12 = ButtonContentLambda(12)
        val label13 = ButtonContentLambda(13)
        val label14 = ButtonContentLambda(14)
        val label15 = ButtonContentLambda(15)
        val label16 = ButtonContentLambda(16)
        val label17 = ButtonContentLambda(17)
        val label18 = ButtonContentLambda(18)
        val label19 = ButtonContentLambda(19)
        val label20 = ButtonContentLambda(20)
        val label21 = ButtonContentLambda(21)
        val label22 = ButtonContentLambda(22)
        val label23 = ButtonContentLambda(23)
        val label24 = ButtonContentLambda(24)
        val label25 = ButtonContentLambda(25)
        val label26 = ButtonContentLambda(26)
        val label27 = ButtonContentLambda(27)
        val label28 = ButtonContentLambda(28)
        /**
         * label29 has no branch of its own in invoke, so it renders through the else arm.
         */
        val label29 = ButtonContentLambda(29)
    }

    /**
     * The string is resolved during composition on every call, so the label follows the current
     * configuration's resources, such as a locale change, when the button recomposes.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        when (variant) {
            0 -> {
                Text(
                    text = stringResource(R.string.promo_try_again),
                )
            }
            // Variant 23 repeats this sign-up label in its own branch.
            1 -> {
                Text(
                    text = stringResource(R.string.sign_up_cta),
                )
            }
            2 -> {
                Text(
                    text = stringResource(R.string.sign_in_cta),
                )
            }
            3 -> {
                Text(
                    text = stringResource(R.string.convert_to_permanent),
                )
            }
            4 -> {
                Text(
                    text = stringResource(R.string.auth_password_reset_send_button),
                )
            }
            5 -> {
                Text(
                    text = stringResource(R.string.auth_otp_confirm_button),
                )
            }
            6 -> {
                Text(
                    text = stringResource(R.string.onboarding_cta),
                )
            }
            // Variants 20, 22 and 27 repeat this next label in their own branches, so pointing
            // this branch at another string leaves those variants unchanged.
            7 -> {
                Text(
                    text = stringResource(R.string.next),
                )
            }
            8 -> {
                Text(
                    text = stringResource(R.string.shop_packs_premium_buy_annual),
                )
            }
            9 -> {
                Text(
                    text = stringResource(R.string.shop_cta_free_pack),
                )
            }
            // Variant 16 repeats this label, and variant 17 repeats variant 11's label.
            10 -> {
                Text(
                    text = stringResource(R.string.onboarding_never_again),
                )
            }
            11 -> {
                Text(
                    text = stringResource(R.string.got_it),
                )
            }
            12 -> {
                Text(
                    text = stringResource(R.string.learn_more),
                )
            }
            13 -> {
                Text(
                    text = stringResource(R.string.restore_purchases),
                )
            }
            // This branch, variant 28 and the else arm look up the string by a literal integer id
            // rather than a generated R.string field. That number has to match a string resource
            // in the built app, or the lookup throws at runtime.
            14 -> {
                Text(
                    text = stringResource(2131889219),
                )
            }
            15 -> {
                Text(
                    text = stringResource(R.string.premium_upsell_feature_grouped_button),
                )
            }
            16 -> {
                Text(
                    text = stringResource(R.string.onboarding_never_again),
                )
            }
            17 -> {
                Text(
                    text = stringResource(R.string.got_it),
                )
            }
            // Variants 18 and 19 are the only ones that set a color, drawing the close label in
            // the error color of the current MaterialTheme scheme.
            18 -> {
                Text(
                    text = stringResource(R.string.close),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            19 -> {
                Text(
                    text = stringResource(R.string.close),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            20 -> {
                Text(
                    text = stringResource(R.string.next),
                )
            }
            21 -> {
                Text(
                    text = stringResource(R.string.promo_try_again),
                )
            }
            22 -> {
                Text(
                    text = stringResource(R.string.next),
                )
            }
            23 -> {
                Text(
                    text = stringResource(R.string.sign_up_cta),
                )
            }
            // Variants 24 to 26 use the auth strings, and 25 and 26 render the same signup text.
            24 -> {
                Text(
                    text = stringResource(R.string.auth_login),
                )
            }
            25 -> {
                Text(
                    text = stringResource(R.string.auth_signup),
                )
            }
            26 -> {
                Text(
                    text = stringResource(R.string.auth_signup),
                )
            }
            27 -> {
                Text(
                    text = stringResource(R.string.next),
                )
            }
            28 -> {
                Text(
                    text = stringResource(2131887900),
                )
            }
            else -> {
                // Catches variant 29 and any other value passed to the constructor, including
                // negatives or numbers above 29, so an out-of-range variant still shows a label.
                Text(
                    text = stringResource(2131887902),
                )
            }
        }
    }
}
