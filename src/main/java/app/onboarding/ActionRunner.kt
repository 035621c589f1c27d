/*
 * Adapts a NavArgKeysAlt into a () -> Unit that calls its execute() for any kind.
 */
package app.onboarding

class ActionRunner(
    private val target: NavArgKeysAlt,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> target.execute()
            else -> target.execute()
        }
    }
}
