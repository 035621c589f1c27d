/*
 * No-argument function object that runs the wrapped action each time it is invoked.
 */
package app.navigation2

class ActionInvoker(
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
