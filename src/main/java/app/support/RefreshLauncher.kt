/*
 * Triggers viewModel.load(true) when invoked; every kind does the same.
 */
package app.support

class RefreshLauncher(
    val viewModel: TeamsViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> viewModel.load(true)
            else -> viewModel.load(true)
        }
    }
}
