/*
 * Renders a task person summary as an avatar row when kind is 0, and as a stats row for every
 * other kind value.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import app.model.TaskPersonSummary
import app.signup.ui.SignUpUiUtils

class ComposableRetryFunction(private val kind: Int, private val content: TaskPersonSummary) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 ->
                SignUpUiUtils.ProfileAvatarRow(profile = content)

            else ->
                SignUpUiUtils.ProfileStatsRow(content)
        }
    }
}
