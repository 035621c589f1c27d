/*
 * Captures one Int and passes it to the given block when invoked without arguments.
 */
package app.onboarding

class DeferredIntCallback(private val value: Int, private val block : (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        block(value)
    }
}
