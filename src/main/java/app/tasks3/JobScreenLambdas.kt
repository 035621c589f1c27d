/*
 * Draws one fixed piece of UI per instance, chosen by the index i, so a caller can pass a shared
 * object where a composable content slot is expected. The companion holds ready-made instances for
 * indices 0 to 29, and invoke selects the matching branch with a when. Most branches draw a single
 * Text whose string comes from SignUpUiUtils.stringResource. Some draw an Icon or an ErrorContent
 * instead. Any index without its own branch, including 29, draws the location icon from the else
 * branch.
 */
package app.tasks3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose3.ComposeComponents
import app.signup.ui.SignUpUiUtils
import app.navigation2.ErrorContent

/**
 * Shared composable content slots; [i] selects which one is drawn.
 */
class JobScreenLambdas(
    val i: Int
) {
    companion object {
        /**
         * Each constant's numeric suffix matches its index. A new slot needs both a constant here
         * and a branch in invoke, or it falls through to the else branch.
         */
        val lambda0 = JobScreenLambdas(0)
        val lambda1 = JobScreenLambdas(1)
        val lambda2 = JobScreenLambdas(2)
        val lambda3 = JobScreenLambdas(3)
        val lambda4 = JobScreenLambdas(4)
        val lambda5 = JobScreenLambdas(5)
        val lambda6 = JobScreenLambdas(6)
        val lambda7 = JobScreenLambdas(7)
        val lambda8 = JobScreenLambdas(8)
        val lambda9 = JobScreenLambdas(9)
        val lambda10 = JobScreenLambdas(10)
        val lambda11 = JobScreenLambdas(11)
        val lambda12 = JobScreenLambdas(12)
        val lambda13 = JobScreenLambdas(13)
        val lambda14 = JobScreenLambdas(14)
        val lambda15 = JobScreenLambdas(15)
        val lambda16 = JobScreenLambdas(16)
        val lambda17 = JobScreenLambdas(17)
        val lambda18 = JobScreenLambdas(18)
        val lambda19 = JobScreenLambdas(19)
        val lambda20 = JobScreenLambdas(20)
        val lambda21 = JobScreenLambdas(21)
        val lambda22 = JobScreenLambdas(22)
        val lambda23 = JobScreenLambdas(23)
        val lambda24 = JobScreenLambdas(24)
        val lambda25 = JobScreenLambdas(25)
        val lambda26 = JobScreenLambdas(26)
        val lambda27 = JobScreenLambdas(27)
        val lambda28 = JobScreenLambdas(28)
        /**
         * Index 29 has no branch of its own in invoke, so this instance draws the location icon.
         */
        val lambda29 = JobScreenLambdas(29)
    }

    @Composable
    operator fun invoke() {
        // Branches 0 to 14 and several later ones draw only a plain Text with default style, so
        // their look comes from whatever composable hosts the slot.
        when (i) {
            0 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.auth_button_sign_in))
            }
            1 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.auth_button_sign_up))
            }
            2 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.auth_sign_up_here))
            }
            3 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.auth_forgot_password))
            }
            4 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.auth_or_continue_with))
            }
            5 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.auth_github_sign_in))
            }
            6 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.home_employer_jobs))
            }
            7 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.domain_job_category))
            }
            8 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.feedback_please_describe))
            }
            9 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.domain_job_title))
            }
            10 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.domain_job_description))
            }
            11 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.domain_job_budget))
            }
            12 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.domain_job_approx_area))
            }
            13 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.domain_job_city))
            }
            14 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.feedback_other))
            }
            15 -> {
                // The text is right-aligned in left-to-right layouts and vertically centered. This
                // alignment shows only when the parent gives the Box more room than the padded
                // text needs.
                Box(contentAlignment = Alignment.CenterEnd) {
                    Text(
                        text = SignUpUiUtils.stringResource(R.string.domain_job_notes),
                        modifier = Modifier.padding(8.dp),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            16 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.feedback_time))
            }
            17 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.feedback_currency))
            }
            18 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.home_loading_desc))
            }
            19 -> {
                // Draws ErrorContent with ErrorContentBody. Branch 22 makes the same call with
                // ErrorContentAltBody.
                ErrorContent(ErrorContentBody)
            }
            20 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.feedback_photo))
            }
            21 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.profile_created_label))
            }
            22 -> {
                ErrorContent(ErrorContentAltBody)
            }
            23 -> {
                // Limits the title to one line and cuts off longer text with an ellipsis, so it
                // cannot grow taller than one line.
                Text(text = SignUpUiUtils.stringResource(R.string.home_title), overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            24 -> {
                // Here the icon gets a content description, the home title string, so
                // accessibility services announce it. Branch 26 and the else branch pass null,
                // which marks their icons as decorative.
                Icon(imageVector = ComposeComponents.getAddIcon(), contentDescription = SignUpUiUtils.stringResource(R.string.home_title))
            }
            25 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.fund_title))
            }
            26 -> {
                Icon(imageVector = ComposeComponents.getSearchIcon(), contentDescription = null)
            }
            27 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.auth_continue_google))
            }
            28 -> {
                Text(text = SignUpUiUtils.stringResource(R.string.auth_continue_microsoft))
            }
            else -> {
                // Reached for every index not listed above, including 29 and any value outside 0
                // to 28.
                Icon(imageVector = SignUpUiUtils.getLocationOnIcon(), contentDescription = null)
            }
        }
    }
}
