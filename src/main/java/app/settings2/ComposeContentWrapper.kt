/*
 * Adapts a content function and a content lambda into a composable callback. The branch value
 * picks which scaffold receives them, and the composer from each call is passed straight through.
 */
package app.settings2

import app.schedule.DispatchLambda
import app.ui.compose3.ContentScaffold
import app.ui.compose3.Defaults

class ComposeContentWrapper(
    val contentFunction: () -> Unit,
    val contentLambda: Function3<*, *, *, *>,
    val flags: Int,
    val branch: Int
) : Function2<c0.o_2, Int, Unit> {
    override fun invoke(composer: c0.o_2, arg: Int) {
        when (branch) {
            // Branch 0 casts the lambda to DispatchLambda. Any other branch casts it to
            // SettingsItemContent. Both set the low bit of flags.
            0 -> ContentScaffold(contentFunction, contentLambda as DispatchLambda, composer, c0.b_2.G(flags or 1))
            else -> Defaults.ComposeComponents.MainTabsScaffold(contentFunction, contentLambda as SettingsItemContent, composer, c0.b_2.G(flags or 1))
        }
    }
}
