/*
 * When invoked, calls reset on the given RefreshViewModel; both kind values lead to the same call.
 */
package app.onboarding

internal class ResetLambda(
    private val viewModel: RefreshViewModel,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.reset()
            else -> viewModel.reset()
        }
    }
}
