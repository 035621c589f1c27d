/*
 * Holds an integer selector and up to three untyped arguments. When it is invoked during
 * composition, it casts those arguments to the types the chosen composable expects and calls that
 * composable.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.EmailItemComposables
import app.compose.EmailViewModel
import app.navigation2.ErrorContent
import app.ui.compose3.ComposeHeaderHelper

internal class ComposableWrapper(
    private val kind: Int,
    private val content: Any?,
    private val action: Any?,
    private val scrollBehavior: Any?,
) {
    @Composable
    operator fun invoke() {
        // Each branch relies on the constructor arguments matching its casts, and a mismatch
        // throws ClassCastException during composition. Any kind outside 0 to 4 goes to the error
        // content branch, which treats both content and action as composable lambdas.
        when (kind) {
            0 -> ComposeHeaderHelper.Header(content as String, action as HeaderModel)
            1 -> LayoutComposables.Container(content as Modifier, action as @Composable () -> Unit)
            2 -> EmailItemComposables.EmailItem(content as String, action as EmailViewModel)
            // Here content is the receiver and scrollBehavior is passed as an Int, so kind 3 needs
            // all three arguments to be set.
            3 -> (content as LayoutDefaults).Item(scrollBehavior as Int, action as Modifier)
            4 -> DatePickerStateFactory.Picker(content as Modifier, scrollBehavior as Int, action as (Int) -> Unit)
            else -> ErrorContent.Content(content as @Composable () -> Unit, action as @Composable () -> Unit)
        }
    }
}
