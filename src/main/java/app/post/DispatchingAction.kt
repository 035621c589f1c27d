/*
 * A no-argument callback that calls refresh on the moderation view model, whatever its index.
 */
package app.post

class DispatchingAction(
    private val action: ModerationViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> action.refresh()
            else -> action.refresh()
        }
    }
}
